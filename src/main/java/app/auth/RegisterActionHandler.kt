package app.auth

import S.c0_2

import android.content.Context
import android.content.Intent
import android.net.Uri

import lock.LockUiState
import lock.LockViewModel
import app.galbezo.UninstallUiState
import app.galbezo.UninstallViewModel
import app.galbezo.VerifyUninstallContinuation

/**
 * 按 [mode] 分派的无参动作，[target] 与 [argument] 的含义随 [mode] 而定。
 */
public final class RegisterActionHandler(@JvmField val target: Any?, @JvmField val mode: Int, @JvmField val argument: Any?) : i3.a_2 {
    override fun invoke(): Any? {
        when (this.mode) {
            0 -> {
                val viewModel = this.target as AuthViewModel
                val email = this.argument as String
                viewModel.launchAction(ResetPasswordAction(viewModel, email, null))
                return V2.q.a
            }
            1 -> {
                val code = (this.argument as c0_2).value as String
                val passwordViewModel = this.target as PasswordViewModel
                val stateFlow = passwordViewModel.state
                // 倒计时结束后才允许再次发送
                if ((stateFlow.value as PasswordUiState).countdown <= 0) {
                    do {
                        val current = stateFlow.value
                    } while (!stateFlow.g(current, PasswordUiState.copyWith(current as PasswordUiState, false, null, true, null, 0, 51)))
                    r3.w_2.p(androidx.lifecycle.c0_2.j(passwordViewModel), null, VerifyPasswordFlow(passwordViewModel, code, null), 3)
                }
                return V2.q.a
            }
            2 -> {
                (this.target as i3.a_2).invoke()
                (this.argument as c0_2).value = true
                return V2.q.a
            }
            3 -> {
                (this.target as i3.a_2).invoke()
                val mediaType = f.b_2.a
                val request = e.g_2()
                request.a = mediaType
                (this.argument as c.f_2).I(request)
                return V2.q.a
            }
            4 -> {
                (this.argument as c0_2).value = false
                val lockViewModel = this.target as LockViewModel
                do {
                    val stateFlow = lockViewModel.state
                    val current = stateFlow.value
                } while (!stateFlow.g(current,
                        LockUiState.copyWith(current as LockUiState, null, false, null, 0, 0, 0L, 0, 0, 0, null, false, false, false,
                        W2.t_2.d, false, null, 0, 0, false, false, null, false, 66912255)))
                return V2.q.a
            }
            5 -> {
                (this.target as i3.c_2).invoke(this.argument as String)
                return V2.q.a
            }
            6 -> {
                val launcher = this.target as c.f_2
                val context = this.argument as Context
                try {
                    launcher.I(Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                            Uri.parse("package:" + context.packageName)))
                } catch (th: Throwable) {
                    v0.c_2.x(th)
                }
                return V2.q.a
            }
        }
        val code = (this.argument as c0_2).value as String
        val uninstallViewModel = this.target as UninstallViewModel
        do {
            val stateFlow = uninstallViewModel.state
            val current = stateFlow.value
        } while (!stateFlow.g(current, UninstallUiState.copyWith(current as UninstallUiState, true, false, null, null, 22)))
        r3.w_2.p(androidx.lifecycle.c0_2.j(uninstallViewModel), null, VerifyUninstallContinuation(uninstallViewModel, code, null), 3)
        return V2.q.a
    }
}
