// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalLineTo: a horizontal line to x.
package path

data class HorizontalTo(val x: Float)
