// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (minified D0.I_2): a draw scope; c = drawContent (the node's views draw themselves).
package D0

import android.graphics.Canvas

class I_2(canvas: Canvas, size: Long) : n0.e_2(canvas, size) {
    fun c() {}
}
