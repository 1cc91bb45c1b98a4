// Stand-in for androidx.compose.material3.ProgressIndicatorKt (minified P.M0_2): a = CircularProgressIndicator, an indeterminate ProgressBar in the colour; b = LinearProgressIndicator, a horizontal ProgressBar at the progress.
package P

import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object M0_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default): bit 1 of [default] leaves the modifier empty, bit 2 the colour unspecified; the stroke is not drawn differently. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: S.m_2, changed: Int, default: Int) {
        emit(
            composer as S.q,
            if (default and 1 != 0 || modifier == null) Modifier else modifier,
            if (default and 2 != 0) l0.v_2.UNSPECIFIED else color,
        )
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, default): the progress (0..1) read at composition; the colours and stroke are not drawn differently. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?,
          composer: S.m_2, changed: Int, default: Int) {
        val value = (progress().coerceIn(0f, 1f) * 1000).toInt()
        (composer as S.q).leaf(
            MeasurePolicy { context, _ ->
                ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                    max = 1000
                    this.progress = value
                }
            },
            if (default and 2 != 0 || modifier == null) Modifier else modifier,
        )
    }

    internal fun emit(composer: S.q, modifier: Modifier, color: Long) {
        val argb = l0.v_2.argb(color)
        composer.leaf(
            MeasurePolicy { context, _ ->
                ProgressBar(context).apply {
                    isIndeterminate = true
                    if (argb != null) indeterminateTintList = ColorStateList.valueOf(argb)
                }
            },
            modifier,
        )
    }
}
