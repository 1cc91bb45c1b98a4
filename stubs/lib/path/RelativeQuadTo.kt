// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo: a quadratic curve by (dx2, dy2).
package path

data class RelativeQuadTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float)
