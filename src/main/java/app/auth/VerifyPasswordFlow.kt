/*
 * Checks the password on the server and moves the PasswordViewModel state to one of four outcomes:
 * an error, a lockout with a countdown, a wrong-password message, or success. Success clears the
 * whole session through AuthRepository before marking done. Nothing here sets verifying to true,
 * but every outcome sets it to false.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success
import app.network.runSuspendCatching as runCatchingSuspend
import com.dravalix.android.core.network.dto.PasswordVerifyRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun PasswordViewModel.verifyPasswordFlow(password: String) {
        when (val result = runCatchingSuspend {
            passwordApi.verifyPassword(PasswordVerifyRequest(password))
        }) {
            is Success -> {
                val data = result.value.data
                if (data == null) {
                    _state.update { it.copy(verifying = false, error = "验证失败，请重试") }
                    return
                }
                if (!data.success) {
                    when {
                        data.isLocked -> {
                            _state.update { it.copy(verifying = false, blockedSeconds = data.remainingSeconds) }
                            val remainingSeconds = data.remainingSeconds
                            // Cancelling first stops two countdowns from both writing
                            // blockedSeconds.
                            timerJob?.cancel()
                            // Counts the lock down once per second
                            timerJob = viewModelScope.launch {
                                var remaining = remainingSeconds
                                // With remainingSeconds 3, blockedSeconds goes 3, 2, 1, 0, one
                                // second apart; zero or a negative value starts no ticks.
                                while (remaining > 0) {
                                    delay(1000L)
                                    remaining--
                                    _state.update { it.copy(blockedSeconds = remaining) }
                                }
                            }
                            return
                        }
                        else -> {
                            _state.update {
                                it.copy(
                                    verifying = false,
                                    error = data.message ?: "验证码错误（已错 ${data.failedAttempts} 次）",
                                )
                            }
                            return
                        }
                    }
                }
                // 验证成功，清除会话
                authRepository.clearSession()
                // done is set only after clearSession returns; if it throws, the exception leaves
                // this function and the state is not updated.
                _state.update { it.copy(verifying = false, done = true) }
            }
            is Failure -> _state.update { it.copy(verifying = false, error = result.message) }
        }
}
