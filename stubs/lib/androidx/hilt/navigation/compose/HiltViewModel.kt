// Stand-in for androidx.hilt.navigation.compose.HiltViewModelKt: hiltViewModel, the ViewModel of the navigation entry being composed (else of the activity), made by the activity's default factory.
package androidx.hilt.navigation.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

inline fun <reified VM : ViewModel> hiltViewModel(): VM = hiltViewModel(VM::class.java)

fun <VM : ViewModel> hiltViewModel(modelClass: Class<VM>): VM {
    val owner = storeOwner(S.q.composing().context) ?: error("hiltViewModel: the composition's context is no ViewModelStoreOwner")
    val entry = NavBackStackEntry.composing ?: return ViewModelProvider(owner)[modelClass]
    val defaults = owner as HasDefaultViewModelProviderFactory
    return ViewModelProvider(entry.viewModelStore, defaults.defaultViewModelProviderFactory, defaults.defaultViewModelCreationExtras)[modelClass]
}

private fun storeOwner(context: Context): ViewModelStoreOwner? = when (context) {
    is ViewModelStoreOwner -> context
    is ContextWrapper -> storeOwner(context.baseContext)
    else -> null
}
