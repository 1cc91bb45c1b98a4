// Stand-in for androidx.compose.animation.core.ArcSpline.Arc: one arc of a spline from (x0, y0) at t0 to (x1, y1) at t1.
package animation

class ArcSegment(
    val mode: Int, val t0: Float, val t1: Float,
    val x0: Float, val y0: Float, val x1: Float, val y1: Float,
)
