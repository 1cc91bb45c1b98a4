// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo: a cubic curve by (dx3, dy3).
package path

data class RelativeCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float)
