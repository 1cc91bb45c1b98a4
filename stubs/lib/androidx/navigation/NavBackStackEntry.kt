// Stand-in for androidx.navigation.NavBackStackEntry: one entry of the back stack, its route's arguments and its destination's content.
package androidx.navigation

import android.os.Bundle

class NavBackStackEntry(val route: String, val arguments: Bundle?, val content: (NavBackStackEntry) -> Unit)
