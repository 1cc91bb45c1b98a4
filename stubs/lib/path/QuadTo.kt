// Stand-in for androidx.compose.ui.graphics.vector.PathNode.QuadTo: a quadratic curve to (x2, y2).
package path

data class QuadTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float)
