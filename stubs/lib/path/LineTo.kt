// Stand-in for androidx.compose.ui.graphics.vector.PathNode.LineTo: a line to (x, y).
package path

data class LineTo(val x: Float, val y: Float)
