// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo: a line by (dx, dy).
package path

data class RelativeLineTo(val dx: Float, val dy: Float)
