// Stand-in for androidx.compose.material3.IconKt (minified P.o0_2): a = Icon(imageVector), an ImageView of the vector tinted, content description kept.
package P

import android.widget.ImageView
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy

object o0_2 {
    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, default): bit 4 of [default] leaves the modifier empty, bit 8 the tint unspecified. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: S.m_2, changed: Int, default: Int) {
        emit(
            composer as S.q,
            imageVector,
            contentDescription,
            if (default and 4 != 0 || modifier == null) Modifier else modifier,
            if (default and 8 != 0) l0.v_2.UNSPECIFIED else tint,
        )
    }

    /** The icon node: an ImageView; an unspecified [tint] draws black, as LocalContentColor would on a light surface. */
    internal fun emit(composer: S.q, imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) {
        val argb = l0.v_2.argb(tint) ?: (0xFF000000).toInt()
        composer.leaf(
            MeasurePolicy { context, _ ->
                ImageView(context).apply {
                    setImageDrawable(imageVector.toDrawable(argb, context.resources.displayMetrics.density))
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    this.contentDescription = contentDescription
                }
            },
            modifier,
        )
    }
}
