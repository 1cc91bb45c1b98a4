// Stand-in for androidx.compose.ui.platform.AndroidComposeView (minified E0.A_2): the host view of a composition; t0 = end-apply listeners, t() = focused bounds, focusOwner.
package E0

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.widget.FrameLayout

open class A_2(context: Context) : FrameLayout(context) {
    /** Listeners to run after the next applied change (i = contains, b = add). */
    @JvmField
    val t0 = Listeners()

    /** The focus of this host: the stand-in composes into Android Views, so focus is Android's own. */
    val focusOwner = FocusOwner(this)

    /** Bounds of the focused descendant in this view's coordinates, or null when nothing inside has focus. */
    fun t(): RectF? {
        val focused = findFocus() ?: return null
        val rect = Rect()
        focused.getDrawingRect(rect)
        offsetDescendantRectToMyCoords(focused, rect)
        return RectF(rect)
    }

    class Listeners {
        private val items = ArrayList<(() -> Any?)?>()

        fun i(listener: (() -> Any?)?): Boolean = items.contains(listener)

        fun b(listener: (() -> Any?)?) {
            items.add(listener)
        }
    }

    class FocusOwner(private val host: A_2) {
        /** getFocusRect: the focused bounds in the host's coordinates. */
        fun focusRect(): RectF? = host.t()
    }
}
