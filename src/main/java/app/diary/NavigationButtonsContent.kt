/*
 * Builds a column and places two or three O0_2.h calls in it, each pairing an action with a
 * composable from DiaryDialogSingletons. previousAction and nextAction are always placed.
 * extraAction is placed only when showExtra is true, inside a Q(1613612116) block that opens and
 * closes on both paths. The column ends with p(true).
 */
package app.diary

import P.O0_2

/**
 * Column of buttons; the third one is shown only when [showExtra] is set.
 */
class NavigationButtonsContent(
    val previousAction: () -> Any?,
    val nextAction: () -> Any?,
    val showExtra: Boolean,
    val extraAction: () -> Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        o: Any?,
        o1: Any?,
    ): Any? {
        val composer = o as S.m_2
        // A masked value of 2 with x() true skips to L(), while 0, 1 or 3 build the column.
        if (((o1 as Number).toInt() and 3) == 2 && (composer as S.q).x()) {
            (composer as S.q).L()
        } else {
            val modifierCompanion = e0.l_2.a
            val columnPolicy = A.x_2.a(A.k_2.c, e0.b_2.o, composer, 0)
            val composerImpl = composer as S.q
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val columnModifier = e0.a_2.c(composer, modifierCompanion)
            val constructor = D0.i.b
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.d0()
            }
            S.d_2.Q(composer, D0.i.e, columnPolicy)
            S.d_2.Q(composer, D0.i.d, localMap)
            val setCompositeKeyHash = D0.i.f
            if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                androidx.camera.core.impl.g_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            S.d_2.Q(composer, D0.i.c, columnModifier)
            val previousContent = DiaryDialogSingletons.dialogSecondButtonComposable
            // Each call passes its action first and its content seventh. All three use 805306368
            // and 510 as the trailing ints.
            O0_2.h(previousAction, null, false, null, null, null, previousContent, composer, 805306368, 510)
            val nextContent = DiaryDialogSingletons.dialogThirdButtonComposable
            O0_2.h(nextAction, null, false, null, null, null, nextContent, composer, 805306368, 510)
            composerImpl.Q(1613612116)
            if (this.showExtra) {
                val extraContent = DiaryDialogSingletons.dialogFourthButtonComposable
                O0_2.h(this.extraAction, null, false, null, null, null, extraContent, composer, 805306368, 510)
            }
            // This line is reached whether or not showExtra is set, so Q and p(false) stay paired
            // on both paths.
            composerImpl.p(false)
            composerImpl.p(true)
        }
        return Unit
    }
}
