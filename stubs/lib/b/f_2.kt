// Stand-in for androidx.activity.ComponentActivity.Api33Impl (minified b.f_2): a.a(activity) = getOnBackInvokedDispatcher.
package b

import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity

class f_2 {
    fun a(activity: ComponentActivity): OnBackInvokedDispatcher = activity.onBackInvokedDispatcher

    companion object {
        @JvmField
        val a = f_2()
    }
}
