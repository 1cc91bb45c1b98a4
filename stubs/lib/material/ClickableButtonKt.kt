// Stand-in for androidx.compose.material3.ButtonKt under the invented name material.ClickableButtonKt: TextButton and OutlinedButton around a composable lambda.
package material

import androidx.compose.ui.Modifier

object ClickableButtonKt {
    /** TextButton(onClick, modifier, _, colors, content, composer, changed): the third argument is accepted and ignored. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TextButton(onClick: () -> Any?, modifier: Modifier?, flag: Boolean, colors: Any?, content: a0.a_2, composer: app.support.Composer, changed: Int) {
        androidx.compose.material3.TextButton({ onClick.invoke() }, modifier ?: Modifier) { content.invoke(this, composer, 0) }
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, default). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OutlinedButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        content: a0.a_2, composer: app.support.Composer, changed: Int, default: Int,
    ) {
        androidx.compose.material3.TextButton(
            { onClick.invoke() },
            if (default and 2 != 0 || modifier == null) Modifier else modifier,
            default and 4 != 0 || enabled,
        ) { content.invoke(this, composer, 0) }
    }
}
