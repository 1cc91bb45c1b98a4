// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the invented name vector.ImageVector: hands on to the drawing ImageVector stand-in.
package vector

class ImageVector(val vector: androidx.compose.ui.graphics.vector.ImageVector) {
    val name: String get() = vector.name
}
