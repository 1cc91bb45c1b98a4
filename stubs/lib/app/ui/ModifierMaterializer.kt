// Stand-in for androidx.compose.ui.ComposedModifierKt under the invented name app.ui.ModifierMaterializer: materialize = e0.a_2.c.
package app.ui

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: app.support.Composer, modifier: androidx.compose.ui.Modifier) = e0.a_2.c(composer as S.m_2, modifier)
}
