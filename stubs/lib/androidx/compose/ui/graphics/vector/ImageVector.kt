// Stand-in for androidx.compose.ui.graphics.vector.ImageVector: filled paths in a viewport, drawn as an Android Drawable by Icon.
package androidx.compose.ui.graphics.vector

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

class ImageVector internal constructor(
    val name: String,
    /** Intrinsic size in dp. */
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    /** Each path with its fill as ARGB (null = none). */
    internal val paths: List<Pair<Path, Int?>>,
) {
    /** A drawable of this vector: every path filled with [tint] (ARGB), or its own fill if [tint] is null. */
    fun toDrawable(tint: Int?, density: Float): Drawable = VectorDrawable(this, tint, density)

    override fun toString() = "ImageVector($name)"

    private class VectorDrawable(val vector: ImageVector, val tint: Int?, density: Float) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
        private val width = (vector.defaultWidth * density).roundToInt()
        private val height = (vector.defaultHeight * density).roundToInt()
        private val matrix = Matrix()
        private val scaled = Path()

        override fun getIntrinsicWidth() = width

        override fun getIntrinsicHeight() = height

        override fun draw(canvas: Canvas) {
            val b = bounds
            matrix.setScale(b.width() / vector.viewportWidth, b.height() / vector.viewportHeight)
            matrix.postTranslate(b.left.toFloat(), b.top.toFloat())
            for ((path, fill) in vector.paths) {
                val color = tint ?: fill ?: continue
                paint.color = color
                path.transform(matrix, scaled)
                canvas.drawPath(scaled, paint)
            }
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
