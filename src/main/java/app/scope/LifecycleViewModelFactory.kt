/*
 * Supplies a singleton ViewModelProvider.Factory that hands every ViewModel creation to
 * ViewModelInstantiator.
 */
package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import viewmodel.ViewModelInstantiator

/**
 * Lifecycle ViewModel 工厂
 * 使用简单工厂模式
 */
internal object LifecycleViewModelFactory : ViewModelProvider.Factory {
    /**
     * Extras are ignored; only the Java class of modelClass is passed on.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        ViewModelInstantiator.instantiate(modelClass.java)
}
