// Stand-in for androidx.compose.material3.ButtonKt, CardKt, IconButtonKt and SwitchDefaults (minified P.O0_2): h = TextButton, f = Button, c = Card, e = IconButton, each with a compiled content lambda; i = SwitchDefaults.colors.
package P

import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier

object O0_2 {
    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, default); onClick is any Function0 (() -> Any? or a Kotlin lambda). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?, content: a0.a_2, composer: S.m_2, changed: Int, default: Int) {
        TextButton(
            onClick = { onClick.invoke() },
            modifier = if (default and 2 != 0 || modifier == null) Modifier else modifier,
            enabled = default and 4 != 0 || enabled,
        ) { content.invoke(this, composer, 0) }
    }

    /** f = Button(onClick, modifier, _, shape, colors, elevation, content, composer, changed): the button is enabled; the third argument, shape, colors and elevation are accepted and ignored. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(onClick: () -> Any?, modifier: Modifier?, flag: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: a0.a_2, composer: S.m_2, changed: Int) {
        Button(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier) { content.invoke(this, composer, 0) }
    }

    /** c = Card(modifier, shape, colors, elevation, content, composer, changed, default): a column around the content. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, content: a0.a_2, composer: S.m_2, changed: Int, default: Int) {
        androidx.compose.foundation.layout.Column(modifier ?: Modifier) { content.invoke(this, composer, 0) }
    }

    /** e = IconButton(onClick, modifier, _, colors, content, composer, changed): the third argument is accepted and ignored. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(onClick: () -> Any?, modifier: Modifier?, flag: Boolean, colors: Any?, content: a0.a_2, composer: S.m_2, changed: Int) {
        TextButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier) { content.invoke(this, composer, 0) }
    }

    /** i = SwitchDefaults.colors(twelve colours, composer). */
    @JvmStatic
    fun i(
        c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long, c11: Long, c12: Long, composer: S.m_2,
    ): v1_2 = v1_2(listOf(c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12))
}
