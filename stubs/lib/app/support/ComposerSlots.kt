// Stand-in for androidx.compose.runtime.Composer.Companion under the invented name app.support.ComposerSlots: EMPTY = Composer.Empty (S.l_2.a).
package app.support

object ComposerSlots {
    @JvmField
    val EMPTY: Any = S.l_2.a
}
