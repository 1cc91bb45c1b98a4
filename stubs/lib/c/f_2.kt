// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (minified c.f_2): I = launch, handed on to the registered launcher.
package c

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class f_2(private val launcher: ActivityResultLauncher<Any?>) : ActivityResultLauncher<Any?>() {
    fun I(input: Any?) {
        launcher.launch(input)
    }

    override fun launch(input: Any?, options: ActivityOptionsCompat?) = launcher.launch(input, options)

    override fun unregister() = launcher.unregister()

    override val contract: ActivityResultContract<Any?, *> get() = launcher.contract
}
