// Stand-in for androidx.navigation.NavBackStackEntry: one entry of the back stack, its route's arguments, its destination's content and its own view models.
package androidx.navigation

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NavBackStackEntry(val route: String, val arguments: Bundle?, val content: (NavBackStackEntry) -> Unit) : ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()

    internal companion object {
        /** The entry whose content is being composed now, or null. */
        var composing: NavBackStackEntry? = null
    }
}
