// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (minified n0.e_2): a Canvas and a packed Size; b = size; A = drawOval, k = drawArc (no center), x = drawCircle(brush); the companion's o, k0, b0, U, q = the $default helpers of drawCircle, drawLine, drawPath, drawRect(color), drawRect(brush).
package n0

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawStyle

open class e_2(@JvmField val canvas: Canvas, private val size: Long) {
    fun b(): Long = size

    /** drawOval(color, topLeft, size), filled. */
    fun A(color: Long, topLeft: Long, size: Long) = canvas.drawOval(rect(topLeft, size), paint(color, null, 1f))

    /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style). */
    fun k(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle) =
        canvas.drawArc(rect(topLeft, size), startAngle, sweepAngle, false, paint(color, style, 1f))

    /** drawCircle(brush, radius, center, style). */
    fun x(brush: Brush, radius: Float, center: Long, style: DrawStyle) =
        canvas.drawCircle(x(center), y(center), radius, paint(brush, Y0.c_2.e(2 * radius, 2 * radius), style, 1f))

    companion object {
        /** drawCircle$default(scope, color, radius, center, alpha, style, mask): mask 8 default alpha, 16 default style (Fill). */
        @JvmStatic
        fun o(scope: e_2, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?, mask: Int) =
            scope.canvas.drawCircle(x(center), y(center), radius, paint(color, style.orFill(mask, 16), alpha.orOne(mask, 8)))

        /** drawLine$default(scope, color, start, end, strokeWidth, cap, mask): mask 16 default cap (Butt). */
        @JvmStatic
        fun k0(scope: e_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
            val paint = paint(color, null, 1f).apply {
                style = Paint.Style.STROKE
                this.strokeWidth = strokeWidth
                strokeCap = cap(if (mask and 16 != 0) 0 else cap)
            }
            scope.canvas.drawLine(x(start), y(start), x(end), y(end), paint)
        }

        /** drawPath$default(scope, path, color, style, mask): mask 8 default style (Fill). */
        @JvmStatic
        fun b0(scope: e_2, path: l0.k_2, color: Long, style: DrawStyle?, mask: Int) =
            scope.canvas.drawPath(path.a, paint(color, style.orFill(mask, 8), 1f))

        /** drawPath$default(scope, path, brush, alpha, style, mask): mask 8 default alpha, 16 default style (Fill). */
        @JvmStatic
        fun X(scope: e_2, path: l0.k_2, brush: l0.X_2, alpha: Float, style: DrawStyle?, mask: Int) =
            scope.canvas.drawPath(path.a, paint(brush.a, style.orFill(mask, 16), alpha.orOne(mask, 8)))

        /** drawRect$default(scope, color, topLeft, size, mask), filled. */
        @JvmStatic
        fun U(scope: e_2, color: Long, topLeft: Long, size: Long, @Suppress("UNUSED_PARAMETER") mask: Int) =
            scope.canvas.drawRect(rect(topLeft, size), paint(color, null, 1f))

        /** drawRect$default(scope, brush, topLeft, size, alpha, style, mask): mask 8 default alpha, 16 default style (Fill). */
        @JvmStatic
        fun q(scope: e_2, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) =
            scope.canvas.drawRect(rect(topLeft, size), paint(brush, size, style.orFill(mask, 16), alpha.orOne(mask, 8)))

        private fun x(offset: Long) = k0.c_2.d(offset)
        private fun y(offset: Long) = k0.c_2.e(offset)

        private fun rect(topLeft: Long, size: Long) =
            RectF(x(topLeft), y(topLeft), x(topLeft) + k0.f_2.d(size), y(topLeft) + k0.f_2.b(size))

        private fun DrawStyle?.orFill(mask: Int, bit: Int): DrawStyle? = if (mask and bit != 0) null else this
        private fun Float.orOne(mask: Int, bit: Int): Float = if (mask and bit != 0) 1f else this

        private fun cap(cap: Int) = when (cap) {
            1 -> Paint.Cap.ROUND
            2 -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        }

        /** A paint for a style: null or Fill fills; a Stroke (n0.i) strokes with its width, miter, cap and join. */
        private fun styled(style: DrawStyle?, alpha: Float, paint: Paint): Paint = paint.apply {
            isAntiAlias = true
            if (alpha < 1f) this.alpha = (this.alpha * alpha.coerceIn(0f, 1f)).toInt()
            if (style is i) {
                this.style = Paint.Style.STROKE
                strokeWidth = style.a
                strokeMiter = style.b
                strokeCap = cap(style.c)
                strokeJoin = when (style.d) {
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
            } else {
                this.style = Paint.Style.FILL
            }
        }

        private fun paint(color: Long, style: DrawStyle?, alpha: Float): Paint =
            styled(style, alpha, Paint().apply { this.color = (color ushr 32).toInt() })

        private fun paint(brush: Brush, size: Long, style: DrawStyle?, alpha: Float): Paint =
            styled(style, alpha, Paint().apply { shader = brush.createShader(size) })
    }
}
