// Stand-in for androidx.compose.material3.TextKt (minified P.B1_2): b = Text, a TextView.
package P

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight

object B1_2 {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap,
     * maxLines, minLines, style, composer, changed, changed1, default): a parameter whose bit is set in
     * [default] takes its default. Colour, size and weight are shown; the rest is accepted and ignored.
     */
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: Any?,
        composer: S.m_2,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        emit(
            composer as S.q,
            text,
            if (default and 2 != 0 || modifier == null) Modifier else modifier,
            if (default and 4 != 0) l0.v_2.UNSPECIFIED else color,
            if (default and 8 != 0) 0L else fontSize,
            if (default and 16 != 0) null else fontWeight,
        )
    }

    /** The text node: [color] a packed Color, [fontSize] a packed TextUnit (0 = unspecified). */
    internal fun emit(composer: S.q, text: String, modifier: Modifier, color: Long, fontSize: Long, fontWeight: FontWeight?) {
        val argb = l0.v_2.argb(color)
        val sp = if (fontSize ushr 32 == 1L) Float.fromBits(fontSize.toInt()) else null
        val bold = (fontWeight?.weight ?: 400) >= 600
        composer.leaf(
            MeasurePolicy { context, _ ->
                TextView(context).apply {
                    this.text = text
                    if (argb != null) setTextColor(argb)
                    if (sp != null) setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
                    if (bold) setTypeface(typeface, Typeface.BOLD)
                }
            },
            modifier,
        )
    }

    /** a = ProvideTextStyle(style, content): the content composed as it is (the Text stand-in ignores styles). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(style: Any?, content: a0.a_2, composer: S.m_2, changed: Int) {
        content.invoke(composer, 0)
    }
}
