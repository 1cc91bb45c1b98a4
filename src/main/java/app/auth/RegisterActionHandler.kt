/*
 * Runs one of several no-argument actions chosen by mode, casting target and argument to whatever
 * that branch expects, so a mismatched pairing fails with a ClassCastException only when invoked.
 * Modes 0 to 6 each return Unit from their own branch, and every other mode value falls through to
 * the uninstall code check at the end. Three branches change a state flow through a compareAndSet
 * retry loop, so a concurrent update between the read and the write causes a re-read instead of
 * being overwritten.
 */
package app.auth

import S.c0_2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import lock.LockUiState
import lock.LockViewModel
import app.galbezo.UninstallUiState
import app.galbezo.UninstallViewModel

/**
 * 按 [mode] 分派的无参动作，[target] 与 [argument] 的含义随 [mode] 而定。
 */
public final class RegisterActionHandler(@JvmField val target: Any?, @JvmField val mode: Int, @JvmField val argument: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (this.mode) {
            0 -> {
                val viewModel = this.target as AuthViewModel
                val email = this.argument as String
                // The email is handed on exactly as passed, with no trimming or validation here.
                viewModel.launchAction { ResetPasswordAction(viewModel, email)() }
                return Unit
            }
            1 -> {
                // The code is read from the holder at invoke time, so later edits to the holder do
                // not affect this request.
                val code = (this.argument as c0_2<*>).value as String
                val passwordViewModel = this.target as PasswordViewModel
                val stateFlow = passwordViewModel._state
                // 倒计时结束后才允许再次发送
                if (stateFlow.value.blockedSeconds <= 0) {
                    // Retries until compareAndSet succeeds, so verifying is set and the old error
                    // cleared without losing a change made by another writer in between.
                    do {
                        val current = stateFlow.value
                    } while (!stateFlow.compareAndSet(current, current.copy(verifying = true, error = null)))
                    // Verification is launched only after the state already shows verifying; when
                    // blockedSeconds is above zero, nothing happens and Unit is returned.
                    passwordViewModel.viewModelScope.launch { passwordViewModel.verifyPasswordFlow(code) }
                }
                return Unit
            }
            2 -> {
                (this.target as () -> Any?).invoke()
                (this.argument as c0_2<Any?>).value = true
                return Unit
            }
            3 -> {
                (this.target as () -> Any?).invoke()
                val mediaType = PickVisualMedia.ImageOnly
                val request = PickVisualMediaRequest(mediaType)
                (this.argument as c.f_2).I(request)
                return Unit
            }
            4 -> {
                (this.argument as c0_2<Any?>).value = false
                val lockViewModel = this.target as LockViewModel
                do {
                    val stateFlow = lockViewModel.uiState
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, current.copy(diarySaved = false, diaryImages = emptyList())))
                return Unit
            }
            5 -> {
                (this.target as (Any?) -> Any?).invoke(this.argument as String)
                return Unit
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
                return Unit
            }
        }
        // Any mode outside 0 to 6, for example 7 or -1, ends up here.
        val code = (this.argument as c0_2<*>).value as String
        val uninstallViewModel = this.target as UninstallViewModel
        do {
            val stateFlow = uninstallViewModel._uiState
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, current.copy(loading = true, error = null)))
        // verifyCode is called directly, not launched, after loading is set and error cleared.
        uninstallViewModel.verifyCode(code)
        return Unit
    }
}
