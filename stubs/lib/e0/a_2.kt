// Stand-in for androidx.compose.ui.ComposedModifierKt (minified e0.a_2): c = materializeModifier, which has nothing to expand here.
package e0

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun c(composer: S.m_2, modifier: Modifier): Modifier = modifier
}
