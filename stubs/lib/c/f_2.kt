// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (minified c.f_2): I = launch, handed on to the registered launcher.
package c

import androidx.activity.result.ActivityResultLauncher

class f_2(private val launcher: ActivityResultLauncher<Any?>) {
    fun I(input: Any?) {
        launcher.launch(if (input is e.g_2) input.request() else input)
    }
}
