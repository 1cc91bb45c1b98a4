// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo: a smooth quadratic curve to (x, y).
package path

data class ReflectiveQuadTo(val x: Float, val y: Float)
