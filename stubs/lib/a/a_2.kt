// Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (minified a.a_2; x = getActivityFactory).
package a

import dagger.hilt.internal.GeneratedComponentManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    /** addSuppressed(exception) (kotlin.ExceptionsKt, R8-merged here). */
    @JvmStatic
    fun q(throwable: Throwable, exception: Throwable) = throwable.addSuppressed(exception)

    /** The application component creates the app's ViewModels; others go to [delegate]. */
    @JvmStatic
    fun x(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory {
        val appFactory = (activity.application as GeneratedComponentManager<*>).generatedComponent() as? ViewModelProvider.Factory
            ?: return delegate
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                try {
                    appFactory.create(modelClass, extras)
                } catch (e: IllegalArgumentException) {
                    delegate.create(modelClass, extras)
                }
        }
    }

    /** k(value, content, composer, changed): the content composed as it is. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun k(value: e0.o_2, content: a0.a_2, composer: S.m_2, changed: Int) {
        content.invoke(composer, 0)
    }
}
