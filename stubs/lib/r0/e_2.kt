// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (minified r0.e_2): a = addPath$default(builder, pathData, fill), b = build().
package r0

import androidx.compose.ui.graphics.vector.ImageVector

/** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults): sizes in dp; tint and mirroring are not kept. */
class e_2(
    private val name: String,
    private val defaultWidth: Float,
    private val defaultHeight: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    @Suppress("UNUSED_PARAMETER") autoMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    private val paths = ArrayList<Pair<android.graphics.Path, Int?>>()

    /** build(). */
    fun b(): ImageVector = ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths.toList())

    companion object {
        /** addPath$default(builder, pathData, fill): [pathData] the path a S.n0_2 built, [fill] a l0.X_2 or null. */
        @JvmStatic
        fun a(builder: e_2, pathData: android.graphics.Path, fill: l0.X_2?) {
            builder.paths += android.graphics.Path(pathData) to fill?.let { l0.v_2.argb(it.a) }
        }
    }
}
