// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo: a smooth quadratic curve by (dx, dy).
package path

data class RelativeReflectiveQuadTo(val dx: Float, val dy: Float)
