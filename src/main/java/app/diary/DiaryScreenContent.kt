/*
 * Lays out the diary screen inside the padding given as scope: a padded column that first passes
 * uiState's error to v0.c_2.b, then shows one of three states. These are a progress indicator
 * while loading with no diaries, an empty-list text, or a list filled by DiaryListBuilder.
 * uiState.value is read again for each check, so each condition sees the value held at that
 * moment.
 */
package app.diary

import P.B1_2
import P.M0_2

class DiaryScreenContent(
    @JvmField val uiState: S.c0_2<DiaryUiState>,
    @JvmField val viewModel: DiaryViewModel,
    @JvmField val selectedState: S.c0_2<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = scopeArg as A.b0_2
        val composer = composerArg as S.m_2
        val changed = (changedArg as Number).toInt()
        // If changed has no 0x6 bits, f(padding) adds 4 or 2. For example, 0 with f true gives 4;
        // masked with 0x13 that is 0, not 18, so the content is emitted.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as S.q).f(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as S.q).x()) {
            (composer as S.q).L()
        } else {
            val modifierBase = e0.l_2.a
            // The column fills the layout through d_2.b, takes the scope padding through c_2.g,
            // and then gets 16 more through c_2.h.
            val columnModifier = androidx.compose.foundation.layout.c_2.h(
                androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.d_2.b, padding), 16f
            )
            val columnPolicy = A.x_2.a(A.k_2.c, e0.b_2.o, composer, 0)
            val impl = composer as S.q
            val keyHash = impl.P
            val locals = impl.m()
            val materialized = e0.a_2.c(composer, columnModifier)
            val constructor = D0.i.b
            impl.U()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.d0()
            }
            val setMeasurePolicy = D0.i.e
            S.d_2.Q(composer, setMeasurePolicy, columnPolicy)
            val setLocals = D0.i.d
            S.d_2.Q(composer, setLocals, locals)
            val setKeyHash = D0.i.f
            if (impl.O || impl.G() != keyHash) {
                androidx.camera.core.impl.g_2.r(keyHash, impl, keyHash, setKeyHash)
            }
            val setModifier = D0.i.c
            S.d_2.Q(composer, setModifier, materialized)
            v0.c_2.b((uiState.value as DiaryUiState).error, null, composer, 0)
            // Loading with diaries already present falls through to the list branch, so the
            // existing entries stay on screen during a reload.
            if ((uiState.value as DiaryUiState).loading && (uiState.value as DiaryUiState).diaries.isEmpty()) {
                // First load: a centered progress indicator.
                impl.Q(-1493576236)
                val boxModifier = androidx.compose.foundation.layout.d_2.b(modifierBase, 1.0f)
                // A row with A.k_2.e and e0.b_2.m, filling the width through d_2.b, holds the
                // single M0_2.a indicator.
                val rowPolicy = A.g0_2.a(A.k_2.e, e0.b_2.m, composer, 6)
                val rowKeyHash = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = e0.a_2.c(composer, boxModifier)
                impl.U()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.d0()
                }
                S.d_2.Q(composer, setMeasurePolicy, rowPolicy)
                S.d_2.Q(composer, setLocals, rowLocals)
                if (impl.O || impl.G() != rowKeyHash) {
                    androidx.camera.core.impl.g_2.r(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                S.d_2.Q(composer, setModifier, rowMaterialized)
                M0_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                // p(true) closes the row node and p(false) closes the Q group opened for this
                // branch.
                impl.p(true)
                impl.p(false)
            } else if ((uiState.value as DiaryUiState).diaries.isEmpty()) {
                impl.Q(-1493338373)
                val colorScheme = P.K_2.a
                B1_2.b(
                    "\u8fd8\u6ca1\u6709\u65e5\u8bb0\uff0c\u70b9\u53f3\u4e0b\u89d2\u5f00\u59cb\u5199\u7b2c\u4e00\u7bc7",
                    null, (impl.k(colorScheme) as P.I_2).s, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066
                )
                impl.p(false)
            } else {
                impl.Q(-1493099487)
                // Items are spaced 8 apart through A.k_2.g, passed as the list call's fourth
                // argument.
                val spacing = A.k_2.g(8f)
                impl.Q(644574596)
                // The builder is rebuilt when f(uiState) or h(viewModel) reports a change;
                // selectedState is not among the checked inputs.
                val stateChanged = impl.f(uiState)
                val inputsChanged = stateChanged or impl.h(viewModel)
                var listContent: Any? = impl.G()
                if (inputsChanged || listContent == S.l_2.a) {
                    listContent = DiaryListBuilder(uiState, viewModel, selectedState)
                    impl.a0(listContent)
                }
                impl.p(false)
                I3.l_2.b(null, null, null, spacing, null, null, false, listContent as (Any?) -> Any?, composer, 24576)
                impl.p(false)
            }
            // This closes the outer column that all three branches were emitted into.
            impl.p(true)
        }
        return Unit
    }
}
