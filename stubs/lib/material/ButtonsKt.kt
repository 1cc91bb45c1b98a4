// Stand-in for androidx.compose.material3.TextKt under the invented name material.ButtonsKt: Text = P.B1_2.b.
package material

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

object ButtonsKt {
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: app.support.Composer, changed: Int, changed1: Int, default: Int,
    ) = P.B1_2.b(
        text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
        style, composer as S.m_2, changed, changed1, default,
    )
}
