// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo: a horizontal line by dx.
package path

data class RelativeHorizontalTo(val dx: Float)
