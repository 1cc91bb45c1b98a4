// Stand-in for androidx.compose.material3.TextKt (source-level Text): a TextView.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    /** Accepted and ignored, as in P.B1_2.b. */
    lineHeight: TextUnit = TextUnit.Unspecified,
) {
    P.B1_2.emit(S.q.composing(), text, modifier, color.value.toLong(), fontSize.packedValue, fontWeight)
}
