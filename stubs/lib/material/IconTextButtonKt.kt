// Stand-in for an icon-with-label button content under the invented name material.IconTextButtonKt: the icon (the Icon stand-in, decorative) and the label.
package material

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object IconTextButtonKt {
    /** IconTextButton(icon, text, modifier, tint, composer, changed, default). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun IconTextButton(icon: vector.ImageVector, text: String, modifier: Modifier?, tint: Long, composer: app.support.Composer, changed: Int, default: Int) {
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            P.o0_2.a(icon.vector, null, null, tint, composer as S.m_2, 0, if (default and 8 != 0) 12 else 4)
            Text(text)
        }
    }
}
