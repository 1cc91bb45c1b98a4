// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (minified n0.i): i(width, miter, cap, join, mask) with Compose's defaults for the masked ones; a width, b miter, c cap (0 Butt, 1 Round, 2 Square), d join (0 Miter, 1 Round, 2 Bevel).
package n0

import androidx.compose.ui.graphics.drawscope.DrawStyle

class i(width: Float, miter: Float, cap: Int, join: Int, mask: Int) : DrawStyle() {
    @JvmField val a: Float = if (mask and 1 != 0) 0f else width
    @JvmField val b: Float = if (mask and 2 != 0) 4f else miter
    @JvmField val c: Int = if (mask and 4 != 0) 0 else cap
    @JvmField val d: Int = if (mask and 8 != 0) 0 else join
}
