// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo: starts a subpath at (x, y).
package path

data class MoveTo(val x: Float, val y: Float)
