// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the invented name vector.ImageVectorBuilder: hands on to r0.e_2.
package vector

class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = r0.e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults)

    fun build(): ImageVector = ImageVector(builder.b())

    companion object {
        /** addPath$default(builder, pathData, fill): the nodes are replayed onto an android Path with their pen position. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: graphics.SolidColor?) {
            val path = android.graphics.Path()
            val pen = FloatArray(4)
            nodes.forEach { (it as PathNode).replay(path, pen) }
            r0.e_2.a(builder.builder, path, fill?.let { l0.X_2(it.value) })
        }
    }
}
