// Stand-in for androidx.hilt.navigation.compose.HiltViewModelKt: hiltViewModel, the activity's ViewModel from its ViewModelProvider and default factory.
package androidx.hilt.navigation.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified VM : ViewModel> hiltViewModel(): VM = hiltViewModel(VM::class.java)

fun <VM : ViewModel> hiltViewModel(modelClass: Class<VM>): VM {
    val owner = storeOwner(S.q.composing().context) ?: error("hiltViewModel: the composition's context is no ViewModelStoreOwner")
    return ViewModelProvider(owner)[modelClass]
}

private fun storeOwner(context: Context): ViewModelStoreOwner? = when (context) {
    is ViewModelStoreOwner -> context
    is ContextWrapper -> storeOwner(context.baseContext)
    else -> null
}
