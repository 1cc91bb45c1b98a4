// Stand-in for androidx.compose.ui.Modifier.Companion under the invented name app.ui.ModifierRoot: INSTANCE = e0.l_2.a.
package app.ui

object ModifierRoot {
    @JvmField
    val INSTANCE: androidx.compose.ui.Modifier = e0.l_2.a
}
