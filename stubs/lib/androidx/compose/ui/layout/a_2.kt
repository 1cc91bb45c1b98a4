// Stand-in for androidx.compose.ui.layout.OnGloballyPositionedModifierKt (minified a_2): e = onGloballyPositioned, accepted and ignored.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(modifier: Modifier, onGloballyPositioned: Function1<Any?, Any?>): Modifier = modifier
}
