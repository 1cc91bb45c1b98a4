// Stand-in for a library Runnable R8 merged into one class by kind: kind 19 (WindowInsetsControllerCompat's show IME) shows the soft keyboard for its view.
package support

import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewTask(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        if (kind == 19 && target is View) {
            (target.context.getSystemService("input_method") as InputMethodManager).showSoftInput(target, 0)
        }
    }
}
