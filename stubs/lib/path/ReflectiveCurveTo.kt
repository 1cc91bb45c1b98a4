// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo: a smooth cubic curve to (x2, y2).
package path

data class ReflectiveCurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float)
