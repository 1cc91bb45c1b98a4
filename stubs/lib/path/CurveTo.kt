// Stand-in for androidx.compose.ui.graphics.vector.PathNode.CurveTo: a cubic curve to (x3, y3).
package path

data class CurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float)
