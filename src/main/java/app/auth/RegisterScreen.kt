/*
 * Builds the registration form through calls in a fixed order: three inputs for email, password
 * and confirmation, a consent row with a checkbox and two link texts, the current error, the
 * register button and the back action. Each click or change handler is stored through composer.a0
 * and reused later, and is rebuilt only when composer.h reports its key as changed or the stored
 * value is S.l_2.a. Every value shown is read from the c0_2 holders passed in, so the screen keeps
 * no state of its own and shows whatever those holders contain on each invoke. The register
 * button's enabled flag is computed here from all four holders.
 */
package app.auth

import A.g0_2
import A.i0_2

import E0.m0_2

import P.B1_2
import P.O0_2

import S.Y0_2
import S.c0_2

/**
 * 注册页 —— 邮箱 + 密码 + 确认密码 + 协议勾选 + 注册按钮。
 *
 * - 邮箱非空、密码至少 6 位且两次输入一致、并已勾选协议时才能点击注册
 * - [onBack] 绑定在页面底部的文字按钮上
 */
class RegisterScreen(@JvmField val viewModel: AuthViewModel, @JvmField val onBack: () -> Any?, @JvmField val emailState: c0_2<String>, @JvmField val passwordState: c0_2<String>, @JvmField val confirmPasswordState: c0_2<String>, @JvmField val navigator: m0_2, @JvmField val agreedState: c0_2<Boolean>, @JvmField val uiState: c0_2<AuthUiState>) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as S.q
        // When (p2 and 3) equals 2 and composer.x() is true, only composer.L() runs; for example
        // p2 = 6 gives 2 and may skip, while p2 = 7 gives 3 and always builds the form.
        if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
            composer.L()
            return Unit
        }
        val email = emailState.value as String
        composer.Q(953603160)
        val changed = composer.h(viewModel)
        var rememberedValue = composer.G()
        val empty = S.l_2.a
        // Reuses the stored handler unless viewModel changed or nothing usable is stored; the
        // three CodeInputHandler instances differ only in their holder and the numbers 5, 6 and 7.
        if (changed || rememberedValue === empty) {
            rememberedValue = CodeInputHandler(viewModel, emailState, 5)
            composer.a0(rememberedValue)
        }
        val onEmailChange = rememberedValue as (Any?) -> Any?
        composer.p(false)
        // The email call passes false where both password calls pass true, and 6 where they pass
        // 0.
        v0.c_2.a(email, onEmailChange, "邮箱", null, false, 6, false, composer, 196992, 88)
        val modifier = e0.l_2.a
        A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 12f))
        val password = passwordState.value as String
        composer.Q(953608347)
        val changed2 = composer.h(viewModel)
        var rememberedValue2 = composer.G()
        if (changed2 || rememberedValue2 === empty) {
            rememberedValue2 = CodeInputHandler(viewModel, passwordState, 6)
            composer.a0(rememberedValue2)
        }
        val onPasswordChange = rememberedValue2 as (Any?) -> Any?
        composer.p(false)
        v0.c_2.a(password, onPasswordChange, "密码（至少 6 位）", null, true, 0, false, composer, 24960, 104)
        A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 12f))
        val password2 = confirmPasswordState.value as String
        composer.Q(953613338)
        val changed3 = composer.h(viewModel)
        var rememberedValue3 = composer.G()
        if (changed3 || rememberedValue3 === empty) {
            rememberedValue3 = CodeInputHandler(viewModel, confirmPasswordState, 7)
            composer.a0(rememberedValue3)
        }
        val onConfirmChange = rememberedValue3 as (Any?) -> Any?
        composer.p(false)
        v0.c_2.a(password2, onConfirmChange, "确认密码", null, true, 0, false, composer, 24960, 104)
        A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 4f))

        // 协议勾选行：复选框 + 说明文字 + 两个协议链接
        val rowPolicy: i0_2 = g0_2.a(A.k_2.a, e0.b_2.n, composer, 48)
        val compoundKey = composer.P
        val localMap = composer.m()
        val rowModifier = e0.a_2.c(composer, modifier)
        val nodeFactory = D0.i.b
        composer.U()
        // composer.O selects between composer.l(nodeFactory) and composer.d0() before the row's
        // policy, local map and modifier are set through S.d_2.Q.
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        S.d_2.Q(composer, D0.i.e, rowPolicy)
        S.d_2.Q(composer, D0.i.d, localMap)
        val setCompoundKey = D0.i.f
        // The compound key is written again only when composer.O is true or the stored value
        // differs from composer.P.
        if (composer.O || composer.G() != compoundKey) {
            androidx.camera.core.impl.g_2.r(compoundKey, composer, compoundKey, setCompoundKey)
        }
        S.d_2.Q(composer, D0.i.c, rowModifier)
        val agreed = agreedState.value as Boolean
        composer.Q(-1429232000)
        var rememberedValue4 = composer.G()
        // Unlike the other handlers, this one has no key check, so it is built once and kept
        // across every later invoke.
        if (rememberedValue4 === empty) {
            rememberedValue4 = InputFilter(agreedState as S.c0_2<Any>, 0)
            composer.a0(rememberedValue4)
        }
        val onAgreedChange = rememberedValue4 as (Any?) -> Any?
        composer.p(false)
        P.H_2.a(agreed, onAgreedChange, null, false, null, composer, 48)
        val fontSize = Y0.f_2.D(12)
        val colorSchemeLocal: Y0_2<*> = P.K_2.a
        // Plain text takes color s from the P.I_2 read through P.K_2.a, while both link texts take
        // color a.
        val hintColor = (composer.k(colorSchemeLocal) as P.I_2).s
        B1_2.b("已阅读并同意", null, hintColor, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                131058)
        val fontSize2 = Y0.f_2.D(12)
        val linkColor = (composer.k(colorSchemeLocal) as P.I_2).a
        composer.Q(-1429222456)
        // Both OpenLinkAction handlers are keyed on navigator; index 0 goes to the user agreement
        // text and index 1 to the privacy policy text.
        val changed5 = composer.h(navigator)
        var rememberedValue5 = composer.G()
        if (changed5 || rememberedValue5 === empty) {
            rememberedValue5 = OpenLinkAction(navigator, 0)
            composer.a0(rememberedValue5)
        }
        val onAgreementClick = rememberedValue5 as () -> Any?
        composer.p(false)
        // Only the link texts get a modifier built with their click handler; the plain texts pass
        // null, and their last argument is 131058 rather than 131056.
        B1_2.b("《用户协议》", androidx.compose.foundation.a_2.e(modifier, false, null, onAgreementClick, 7),
                linkColor, fontSize2, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056)
        val fontSize3 = Y0.f_2.D(12)
        B1_2.b("和", null, (composer.k(colorSchemeLocal) as P.I_2).s, fontSize3, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
        val fontSize4 = Y0.f_2.D(12)
        val linkColor2 = (composer.k(colorSchemeLocal) as P.I_2).a
        composer.Q(-1429211382)
        val changed6 = composer.h(navigator)
        var rememberedValue6 = composer.G()
        if (changed6 || rememberedValue6 === empty) {
            rememberedValue6 = OpenLinkAction(navigator, 1)
            composer.a0(rememberedValue6)
        }
        val onPrivacyClick = rememberedValue6 as () -> Any?
        composer.p(false)
        B1_2.b("《隐私政策》", androidx.compose.foundation.a_2.e(modifier, false, null, onPrivacyClick, 7),
                linkColor2, fontSize4, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056)
        composer.p(true)

        A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 4f))
        // The error from the current uiState is passed on as is, including when it is null.
        v0.c_2.b((uiState.value as AuthUiState).error, null, composer, 0)
        A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 16f))
        composer.Q(953651520)
        val changed7 = composer.h(viewModel)
        var rememberedValue7 = composer.G()
        if (changed7 || rememberedValue7 === empty) {
            // Only the email and password holders reach SubmitCredentialsAction; the confirmation
            // and the agreement are checked only in the enabled expression below.
            rememberedValue7 = SubmitCredentialsAction(viewModel, emailState, passwordState, 1)
            composer.a0(rememberedValue7)
        }
        val onRegister = rememberedValue7 as () -> Any?
        composer.p(false)
        v0.c_2.d("注册", onRegister, null, (uiState.value as AuthUiState).loading,
                !(emailState.value as String).isBlank() && (passwordState.value as String).length >= 6
                && (passwordState.value as String) == (confirmPasswordState.value as String)
                && agreedState.value as Boolean, composer, 6, 4)
        A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 8f))
        // onBack is passed straight through, with RegisterScreenSingletons.backContent as the
        // content.
        O0_2.h(onBack, null, false, null, null, null, RegisterScreenSingletons.backContent, composer, 805306368, 510)
        return Unit
    }
}
