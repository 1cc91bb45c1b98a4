// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo under the invented name path.VerticalTo: hands on to vector.PathNodeVertical.
package path

typealias VerticalTo = vector.PathNodeVertical
