// Stand-in for androidx.lifecycle.viewmodel.internal.JvmViewModelProviders (createViewModel as ViewModelInstantiator.instantiate).
package viewmodel

import androidx.lifecycle.ViewModel

object ViewModelInstantiator {
    fun <T : ViewModel> instantiate(modelClass: Class<T>): T =
        modelClass.getDeclaredConstructor().newInstance()
}
