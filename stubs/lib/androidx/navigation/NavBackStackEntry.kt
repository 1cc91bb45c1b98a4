// Stand-in for androidx.navigation.NavBackStackEntry: one entry of the back stack, its route's arguments, its destination's content and its own view models.
package androidx.navigation

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NavBackStackEntry(val route: String, val arguments: Bundle?, val content: (NavBackStackEntry) -> Unit) : ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()

    /** The host's lifecycle state (minified g), as NavController hands it on; h = updateState. */
    var g: Lifecycle.State = Lifecycle.State.INITIALIZED
    fun h() {}

    /** destination (minified e): the stand-in has no destination objects. */
    val e: Any? = null

    internal companion object {
        /** The entry whose content is being composed now, or null. */
        var composing: NavBackStackEntry? = null
    }
}
