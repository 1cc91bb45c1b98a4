// Stand-in for androidx.navigation.NavController (minified N1.D_2): the host lifecycle state (r), the graph (c) and the back queue (g) whose entries take the host's lifecycle events.
package N1

import androidx.lifecycle.Lifecycle

open class D_2 {
    var r: Lifecycle.State = Lifecycle.State.INITIALIZED
    var c: Any? = null
    val g = ArrayDeque<k_2>()
}
