// Stand-in for androidx.compose.ui.viewinterop.FocusGroupNode_androidKt (minified b1.j_2): a = containsDescendant, b = getCurrentlyFocusedRect, c = the node's embedded view.
package b1

import android.graphics.Rect
import android.view.View

object j_2 {
    /** Whether [other] is [view] or lies inside it. */
    @JvmStatic
    fun a(view: View, other: View): Boolean {
        var current: Any? = other.parent
        if (other === view) return true
        while (current != null) {
            if (current === view) return true
            current = (current as? android.view.ViewParent)?.parent
        }
        return false
    }

    /** The focused bounds of [focusOwner], moved from [hostView]'s window position to [embeddedView]'s. */
    @JvmStatic
    fun b(focusOwner: E0.A_2.FocusOwner, hostView: View, embeddedView: View): Rect? {
        val focused = focusOwner.focusRect() ?: return null
        val host = IntArray(2)
        val embedded = IntArray(2)
        hostView.getLocationInWindow(host)
        embeddedView.getLocationInWindow(embedded)
        val dx = host[0] - embedded[0]
        val dy = host[1] - embedded[1]
        return Rect(focused.left.toInt() + dx, focused.top.toInt() + dy, focused.right.toInt() + dx, focused.bottom.toInt() + dy)
    }

    @JvmStatic
    fun c(node: n_2): View = node.view
}
