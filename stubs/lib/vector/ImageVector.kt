// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the invented name vector.ImageVector: its name and path nodes (the Icon stand-in shows the name, not the drawing).
package vector

class ImageVector(val name: String, val nodes: List<Any?>)
