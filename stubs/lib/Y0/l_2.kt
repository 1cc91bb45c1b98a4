// Stand-in for androidx.compose.foundation.ImageKt (minified Y0.l_2): a = Image, an ImageView of the painter's drawable (content description kept); k = kotlin coerceIn and g = ContextCompat.checkSelfPermission (R8-merged here).
package Y0

import android.widget.ImageView
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object l_2 {
    /** ContextCompat.checkSelfPermission(context, permission). */
    @JvmStatic
    fun g(context: android.content.Context, permission: String): Int =
        androidx.core.content.ContextCompat.checkSelfPermission(context, permission)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, default). */
    @JvmStatic
    fun a(
        painter: q0.b_2,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Any?,
        contentScale: Any?,
        alpha: Float,
        composer: S.m_2,
        changed: Int,
        default: Int,
    ) {
        val opacity = if (default and 32 != 0) 1f else alpha
        val policy = MeasurePolicy { context, _ ->
            ImageView(context).apply {
                setImageResource(painter.resId)
                this.contentDescription = contentDescription
                this.alpha = opacity
            }
        }
        (composer as S.q).leaf(policy, if (default and 4 != 0 || modifier == null) Modifier else modifier)
    }

    /** kotlin.ranges.coerceIn(value, min, max), R8-merged here. */
    @JvmStatic
    fun k(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
