/*
 * Sends the six-digit password to passwordApi and turns the result into UI state: an unlock, a
 * timed block, or an error message through setErrorMessage.
 */
package lock

import androidx.lifecycle.viewModelScope
import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success
import app.network.runSuspendCatching as safeApiCall
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun LockViewModel.VerifyPasswordCoroutine(password: String) {
    when (val result = safeApiCall { passwordApi.verifyPassword(com.dravalix.android.core.network.dto.PasswordVerifyRequest(password)) }) {
        is Success -> {
            val data = result.value.data
            // A success response without data counts as a failed check.
            if (data == null) {
                setErrorMessage("验证失败，请重试")
                return
            }
            if (data.success) {
                analyticsTracker.track("lock.unlock_success", mapOf("method" to "api"))
                // When forcedEnd is set, a successful check starts a cooldown ending 60 seconds
                // from now instead of clearing awaitingPassword.
                if (lockStateManager.forcedEnd != null) {
                    _uiState.update { it.copy(verifying = false) }
                    val end = System.currentTimeMillis() + 60_000L
                    lockStateManager.startCooldown(end)
                    _uiState.update { it.copy(requestingPassword = false) }
                } else {
                    _uiState.update { it.copy(verifying = false, awaitingPassword = false) }
                }
            } else if (data.isLocked) {
                _uiState.update { it.copy(input = "", verifying = false, blockedSeconds = data.remainingSeconds) }
                val remainingSeconds = data.remainingSeconds
                // The previous countdown job is cancelled so only one runs at a time.
                countdownJob?.cancel()
                countdownJob = viewModelScope.launch { SecondsCountdown(remainingSeconds, this@VerifyPasswordCoroutine)() }
            } else {
                // Example: a null message with failedAttempts 2 shows the fallback text reporting
                // 2 wrong attempts.
                setErrorMessage(data.message ?: "密码错误（已错 ${data.failedAttempts} 次）")
            }
        }
        is Failure -> setErrorMessage(result.message)
    }
}
