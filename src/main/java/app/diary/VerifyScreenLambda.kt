/*
 * Draws one of three composable bodies behind a two-argument function, and the kind field given at
 * construction picks which one. Kind 0 shows a control whose action is a DiaryActions, with
 * DiarySingletons.deleteCancelComposable as its content. Kind 1 shows a control backed by
 * SubmitCodeAction that is enabled only for a six-character code while no verification runs. Any
 * other kind lays out a column with the notice, then either a send button or the sent-to text and
 * a code field, then the error text. first and second expect different types per kind, so a
 * mismatched pairing fails with a ClassCastException inside invoke.
 */
package app.diary

import P.B1_2
import P.O0_2
import P.X1_2
import P.Y1_2
import app.auth.InputFilter
import protection.DisableProtectionUiState
import protection.VerifyButtonContent
import ui.Components
import verification.SubmitCodeAction

/**
 * The casts fix the shapes. For kind 0, first is a DiaryViewModel and second a String. For kind 1,
 * first is a (String) -> Unit and second a DisableProtectionUiState. For any other kind, first is
 * a DisableProtectionUiState and second a () -> Unit. For kinds other than 0, viewModel.value is
 * read as the entered code String.
 */
class VerifyScreenLambda(
    val first: Any?,
    val second: Any?,
    val viewModel: S.c0_2<Any>,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                val composer = p1 as S.m_2
                // When the low two bits of p2 equal 2 and x() returns true, only L() runs and
                // nothing is drawn. For example, p2 = 6 gives 6 and 3 = 2, so x() decides, while
                // p2 = 1 or 3 always draws.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as S.q).x()) {
                    composer.L()
                } else {
                    val impl = composer as S.q
                    impl.Q(644653442)
                    val target = first as DiaryViewModel
                    val targetChanged = impl.h(target)
                    val memHolderState = second as String
                    // The non-short-circuit or makes f run even when h already reported a change
                    // to the view model.
                    val changed = targetChanged or impl.f(memHolderState)
                    var state = impl.G()
                    // A new DiaryActions is built and stored with a0 only when an input changed or
                    // G returned the S.l_2.a marker. Otherwise the object G returned is reused as
                    // the action.
                    if (changed || state == S.l_2.a) {
                        state = DiaryActions(target, memHolderState, viewModel, 0)
                        impl.a0(state)
                    }
                    val action = state as () -> Any?
                    impl.p(false)
                    O0_2.h(
                        action,
                        null,
                        false,
                        null,
                        null,
                        null,
                        DiarySingletons.deleteCancelComposable,
                        impl,
                        0x30000000,
                        0x1fe,
                    )
                }
                // Unit is returned whether the body was drawn or skipped through L().
                Unit
            }

            1 -> {
                val composer = p1 as S.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as S.q).x()) {
                    composer.L()
                } else {
                    val impl = composer as S.q
                    impl.Q(-152513861)
                    val target = first as (String) -> Unit
                    // Only target goes through a change check, so SubmitCodeAction is rebuilt when
                    // f reports a change or G returns S.l_2.a.
                    val changed = impl.f(target)
                    var state = impl.G()
                    val code = viewModel
                    if (changed || state == S.l_2.a) {
                        state = SubmitCodeAction(target, code, 1)
                        impl.a0(state)
                    }
                    val action = state as () -> Any?
                    impl.p(false)
                    // The enabled flag passed below is length == 6 and not verifying. "123456"
                    // while idle gives true, while "12345", or any code while verifying, gives
                    // false.
                    val length = (code.value as String).length
                    val memHolderState = second as DisableProtectionUiState
                    O0_2.h(
                        action,
                        null,
                        length == 6 && !memHolderState.verifying,
                        null,
                        null,
                        null,
                        a0.b_2.b(-1704628993, VerifyButtonContent(memHolderState, 0), impl),
                        impl,
                        0x30000000,
                        0x1fa,
                    )
                }
                Unit
            }

            else -> {
                val composer = p1 as S.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as S.q).x()) {
                    composer.L()
                } else {
                    // Column layout node holding the notice, the code controls and the error text.
                    val modifier = e0.l_2.a
                    val measurePolicy = A.x_2.a(A.k_2.c, e0.b_2.o, composer, 0)
                    val impl = composer as S.q
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = e0.a_2.c(composer, modifier)
                    val factory = D0.i.b
                    impl.U()
                    // O selects between calling l with the factory and calling d0().
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.d0()
                    }
                    S.d_2.Q(composer, D0.i.e, measurePolicy)
                    S.d_2.Q(composer, D0.i.d, localMap)
                    val setKeyHash = D0.i.f
                    // The keyHash is written through g_2.r only when O is set or the value from G
                    // differs from keyHash.
                    if (impl.O || impl.G() != keyHash) {
                        androidx.camera.core.impl.g_2.r(keyHash, impl, keyHash, setKeyHash)
                    }
                    S.d_2.Q(composer, D0.i.c, materialized)
                    val style = Y1_2.a
                    val bodyStyle = (impl.k(style) as X1_2).l
                    B1_2.b(
                        "\u5173\u95ed\u4fdd\u62a4\u9700\u8981\u4fe1\u4efb\u4eba\u6388\u6743\uff1a\u9a8c\u8bc1\u7801\u4f1a\u53d1\u9001\u5230\u4fe1\u4efb\u90ae\u7bb1\uff0c\u8bf7\u5411\u4fe1\u4efb\u4eba\u7d22\u53d6\u3002",
                        null, (impl.k(P.K_2.a) as P.I_2).s, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle,
                        composer, 6, 0, 65530,
                    )
                    A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 8f))
                    // Here first is read as DisableProtectionUiState, unlike kind 0 where it is
                    // the view model.
                    val verifyState = first as DisableProtectionUiState
                    // Send button until a code was sent, then the sent-to notice and the code field.
                    if (verifyState.sentEmail == null) {
                        // Each branch uses its own Q key, and the p(false) at the end of that
                        // branch keeps the Q and p calls paired.
                        impl.Q(-402979380)
                        Components.primaryButton(
                            "\u53d1\u9001\u9a8c\u8bc1\u7801\u5230\u4fe1\u4efb\u90ae\u7bb1",
                            second as () -> Unit,
                            null,
                            verifyState.sending,
                            false,
                            composer,
                            6,
                            20,
                        )
                        impl.p(false)
                    } else {
                        impl.Q(-402854884)
                        B1_2.b(
                            "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\u81f3 " + verifyState.sentEmail,
                            null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, (impl.k(style) as X1_2).l,
                            composer, 0, 0, 65534,
                        )
                        val code = viewModel
                        val value = code.value as String
                        // The InputFilter with limit 6 is created and stored only when G returns
                        // S.l_2.a. Unlike kinds 0 and 1, there is no change check, so a different
                        // viewModel alone does not rebuild it.
                        impl.Q(956841761)
                        var onChange = impl.G()
                        if (onChange == S.l_2.a) {
                            onChange = InputFilter(code, 6)
                            impl.a0(onChange)
                        }
                        val onValueChange = onChange as (String) -> Unit
                        impl.p(false)
                        // The field shows code.value, and each edit goes through the InputFilter
                        // built for the same viewModel.
                        Components.textField(
                            value,
                            onValueChange,
                            "6 \u4f4d\u9a8c\u8bc1\u7801",
                            null,
                            false,
                            3,
                            false,
                            composer,
                            197040,
                            88,
                        )
                        impl.p(false)
                    }
                    // The error text runs after both branches, so it appears whether or not a code
                    // has been sent.
                    Components.errorText(verifyState.error, null, composer, 0)
                    impl.p(true)
                }
                Unit
            }
        }
}
