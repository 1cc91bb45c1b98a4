// Stand-in for androidx.activity.OnBackPressedDispatcher (minified b.A_2): e = the platform back dispatcher, g = has enabled callbacks, d = update the registration; handed on to the real dispatcher.
package b

import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedDispatcher

class A_2(private val dispatcher: OnBackPressedDispatcher) {
    @JvmField
    var e: OnBackInvokedDispatcher? = null

    val g: Boolean get() = dispatcher.hasEnabledCallbacks()

    /** Registers with the platform dispatcher [e]; the real dispatcher registers only while it has enabled callbacks. */
    @Suppress("UNUSED_PARAMETER")
    fun d(enabled: Boolean) {
        e?.let { dispatcher.setOnBackInvokedDispatcher(it) }
    }
}
