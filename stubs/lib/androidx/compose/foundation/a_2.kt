// Stand-in for androidx.compose.foundation.BackgroundKt and ClickableKt, merged (minified androidx.compose.foundation.a_2): b = background(color, shape), e = clickable, d = clickable with an interaction source and indication.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier {
        val argb = l0.v_2.argb(color) ?: return modifier
        return modifier.then(BackgroundElement(argb, shape))
    }

    /** clickable$default(modifier, enabled, onClickLabel, onClick, defaults), onClick any Function0: bit 1 of [defaults] leaves enabled at true. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.then(ClickableElement(defaults and 1 != 0 || enabled) { onClick.invoke() })

    /** clickable$default(modifier, interactionSource, indication, enabled, onClickLabel, onClick, defaults): bit 4 of [defaults] leaves enabled at true; the interaction source and indication are accepted and ignored. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(modifier: Modifier, interactionSource: Any?, indication: Any?, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.then(ClickableElement(defaults and 4 != 0 || enabled) { onClick.invoke() })
}
