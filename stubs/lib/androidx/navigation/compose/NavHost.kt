// Stand-in for androidx.navigation.compose's NavHost, composable and rememberNavController: shows the back stack's top entry, each in its own group with its own view models.
package androidx.navigation.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

fun rememberNavController(): NavHostController = remember { NavHostController() }

@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.composable(route: String, arguments: List<NamedNavArgument> = emptyList(), content: (NavBackStackEntry) -> Unit) {
    controller.destinations[route] = content
}

@Suppress("UNUSED_PARAMETER")
fun NavHost(navController: NavHostController, startDestination: String, modifier: Modifier = Modifier, builder: NavGraphBuilder.() -> Unit) {
    val composer = S.q.composing()
    if (navController.destinations.isEmpty()) {
        NavGraphBuilder(navController).builder()
        navController.backStack += navController.entryFor(startDestination)!!
        (composer.context as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(navController.backCallback)
        navController.onChange = { composer.invalidate() }
    }
    val entry = navController.backStack.lastOrNull() ?: return
    composer.Q(System.identityHashCode(entry))
    val outer = NavBackStackEntry.composing
    NavBackStackEntry.composing = entry
    try {
        entry.content(entry)
    } finally {
        NavBackStackEntry.composing = outer
    }
    composer.p(false)
}
