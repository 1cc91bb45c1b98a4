// Stand-in for androidx.compose.ui.focus.FocusInteropUtils_androidKt (minified j0.d_2): J = toAndroidFocusDirection, E = requestInteropFocus.
package j0

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup

object d_2 {
    /** The android.view.View focus direction of a FocusDirection, or null for Enter/Exit. */
    @JvmStatic
    fun J(direction: Int): Int? = when (direction) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    /** Moves Android focus into [view] in [direction], starting from [rect] when given. */
    @JvmStatic
    fun E(view: View, direction: Int?, rect: Rect?): Boolean = when {
        direction == null -> view.requestFocus()
        view !is ViewGroup -> view.requestFocus(direction, rect)
        view.isFocused -> true
        view.isFocusable && !view.hasFocus() -> view.requestFocus(direction, rect)
        rect != null -> FocusFinder.getInstance().findNextFocusFromRect(view, rect, direction)
            ?.requestFocus(direction, rect) ?: view.requestFocus(direction, rect)
        else -> {
            val focused = if (view.hasFocus()) view.findFocus() else null
            FocusFinder.getInstance().findNextFocus(view, focused, direction)?.requestFocus(direction)
                ?: view.requestFocus(direction)
        }
    }
}
