// Stand-in for androidx.compose.material3.ButtonKt (minified P.O0_2): h = TextButton with a compiled content lambda.
package P

import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier

object O0_2 {
    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, default). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(onClick: i3.a_2, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?, content: a0.a_2, composer: S.m_2, changed: Int, default: Int) {
        TextButton(
            onClick = { onClick.invoke() },
            modifier = if (default and 2 != 0 || modifier == null) Modifier else modifier,
            enabled = default and 4 != 0 || enabled,
        ) { content.invoke(this, composer, 0) }
    }
}
