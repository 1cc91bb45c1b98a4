// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo under the invented name vector.PathNodeVertical.
package vector

data class PathNodeVertical(val y: Float)
