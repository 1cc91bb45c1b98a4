// Stand-in for androidx.lifecycle.ViewModelKt (minified androidx.lifecycle.c0_2): j = viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object c0_2 {
    @JvmStatic
    fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
