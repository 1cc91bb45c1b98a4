// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under the invented name vector.ImageVectorBuilder.
package vector

class ImageVectorBuilder(
    private val name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val paths = ArrayList<Any?>()

    fun build(): ImageVector = ImageVector(name, paths.toList())

    companion object {
        /** addPath$default(builder, pathData, fill): the path's nodes join the vector. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: graphics.SolidColor?) {
            builder.paths.addAll(nodes)
        }
    }
}
