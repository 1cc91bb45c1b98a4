// Stand-in for androidx.navigation's NavHostController, NavGraphBuilder, NavOptionsBuilder, PopUpToBuilder, NavType and navArgument: a back stack of routes whose top entry the NavHost shows.
package androidx.navigation

import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback

class NavHostController {
    internal val destinations = LinkedHashMap<String, (NavBackStackEntry) -> Unit>()
    internal val backStack = ArrayList<NavBackStackEntry>()
    internal var onChange: () -> Unit = {}

    /** The system back key pops the back stack while it holds more than one entry. */
    internal val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            popBackStack()
        }
    }

    val currentBackStackEntry: NavBackStackEntry? get() = backStack.lastOrNull()

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit = {}) {
        val options = NavOptionsBuilder().apply(builder)
        val entry = entryFor(route) ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph")
        when {
            options.popUpToId == 0 -> popWhile { true }
            options.popUpToRoute != null -> {
                val i = backStack.indexOfLast { it.route == options.popUpToRoute }
                if (i >= 0) popWhile { backStack.size > i + if (options.popUpToInclusive) 0 else 1 }
            }
        }
        backStack += entry
        changed()
    }

    fun popBackStack(): Boolean {
        if (backStack.isEmpty()) return false
        backStack.removeAt(backStack.size - 1).viewModelStore.clear()
        changed()
        return true
    }

    private fun popWhile(condition: () -> Boolean) {
        while (backStack.isNotEmpty() && condition()) backStack.removeAt(backStack.size - 1).viewModelStore.clear()
    }

    private fun changed() {
        backCallback.isEnabled = backStack.size > 1
        onChange()
    }

    internal fun entryFor(route: String): NavBackStackEntry? {
        for ((pattern, content) in destinations) {
            val args = arguments(pattern, route) ?: continue
            return NavBackStackEntry(pattern, args, content)
        }
        return null
    }

    /** The route's arguments when it matches [pattern] ("verify_email/{email}"), decoded as navigation does; null if it does not match. */
    private fun arguments(pattern: String, route: String): Bundle? {
        val names = pattern.split('/')
        val values = route.split('/')
        if (names.size != values.size) return null
        val args = Bundle()
        for (i in names.indices) {
            val name = names[i]
            if (name.startsWith("{") && name.endsWith("}")) args.putString(name.substring(1, name.length - 1), Uri.decode(values[i]))
            else if (name != values[i]) return null
        }
        return args
    }
}

class NavGraphBuilder internal constructor(internal val controller: NavHostController)

class NavOptionsBuilder {
    /** The destination id to pop up to (0: the graph, so the whole back stack); -1 when none was set. */
    @JvmField var popUpToId: Int = -1
    internal var popUpToRoute: String? = null
    @JvmField var popUpToInclusive: Boolean = false

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToRoute = route
        popUpToInclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }

    fun popUpTo(id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToId = id
        popUpToInclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }

    /** popUpTo(id) in its minified form. */
    fun a(id: Int, popUpToBuilder: (PopUpToBuilder) -> Any?) = popUpTo(id) { popUpToBuilder(this) }
}

class PopUpToBuilder {
    var inclusive: Boolean = false

    /** inclusive in its minified form. */
    var a: Boolean
        get() = inclusive
        set(value) { inclusive = value }
}

sealed class NavType<T> {
    object StringType : NavType<String?>()
}

class NamedNavArgument(val name: String, val type: NavType<*>?)

class NavArgumentBuilder {
    var type: NavType<*>? = null
}

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument = NamedNavArgument(name, NavArgumentBuilder().apply(builder).type)
