// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (minified S.n0_2): an android.graphics.Path (d); h moveTo, f lineTo, g lineToRelative, e horizontalLineToRelative, j verticalLineToRelative, c curveToRelative, b close.
package S

import android.graphics.Path

@Suppress("UNUSED_PARAMETER")
class n0_2(defaults: Int) {
    /** The path built so far (the builder's nodes). */
    @JvmField
    val d = Path()

    fun h(x: Float, y: Float) = d.moveTo(x, y)

    fun f(x: Float, y: Float) = d.lineTo(x, y)

    fun g(dx: Float, dy: Float) = d.rLineTo(dx, dy)

    fun e(dx: Float) = d.rLineTo(dx, 0f)

    fun j(dy: Float) = d.rLineTo(0f, dy)

    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = d.rCubicTo(dx1, dy1, dx2, dy2, dx3, dy3)

    fun b() = d.close()
}
