// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo: starts a subpath (dx, dy) away.
package path

data class RelativeMoveTo(val dx: Float, val dy: Float)
