// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo: a vertical line by dy.
package path

data class RelativeVerticalTo(val dy: Float)
