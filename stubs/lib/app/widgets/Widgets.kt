// Stand-in for material3's Text, TextButton and LinearProgressIndicator under the invented names app.widgets.DrawerMenuButton, OutlinedButtonWithFrame, LinearProgressIndicatorRTL and IndeterminateProgressBar (P.B1_2.b, P.O0_2.h, P.M0_2.b; the indeterminate bar a horizontal ProgressBar).
package app.widgets

import android.widget.ProgressBar
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight

/** Text with P.B1_2.b's parameter list and default bits. */
fun DrawerMenuButton(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: app.support.Composer, changed: Int, changed1: Int, default: Int,
) = P.B1_2.b(text, modifier, color.value.toLong(), fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style,
    composer as S.m_2, changed, changed1, default)

/** TextButton with P.O0_2.h's parameter list and default bits. */
fun OutlinedButtonWithFrame(
    onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?, content: a0.a_2,
    composer: app.support.Composer, changed: Int, default: Int,
) = P.O0_2.h(onClick, modifier, enabled, shape, colors, contentPadding, content, composer as S.m_2, changed, default)

/** LinearProgressIndicator(progress, ...) with P.M0_2.b's parameter list and default bits. */
fun LinearProgressIndicatorRTL(
    progress: () -> Float, modifier: Modifier?, color: Color, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?,
    composer: app.support.Composer, changed: Int, default: Int,
) = P.M0_2.b(progress, modifier, color.value.toLong(), trackColor, strokeCap, gapSize, drawStopIndicator, composer as S.m_2, changed, default)

/** LinearProgressIndicator without progress: an indeterminate horizontal ProgressBar; the colours are not drawn differently. */
@Suppress("UNUSED_PARAMETER")
fun IndeterminateProgressBar(modifier: Modifier, color: Color, trackColor: Long, strokeCap: Int, gapSize: Float, composer: app.support.Composer, changed: Int) {
    (composer as S.q).leaf(
        MeasurePolicy { context, _ ->
            ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { isIndeterminate = true }
        },
        modifier,
    )
}
