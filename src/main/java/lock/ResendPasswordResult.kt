/*
 * Asks for the password to be resent and turns the outcome into UI state: a status message, the
 * resend counters and, where needed, a cooldown timer. Response data is checked in a fixed order,
 * so a reached limit wins over a cooldown, and a cooldown wins over success.
 */
package lock

import kotlinx.coroutines.flow.update
import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success
import app.network.runSuspendCatching as runCatchingSuspend

class ResendPasswordResult(
    private val viewModel: LockViewModel
) {
    suspend operator fun invoke() {
        when (val response = runCatchingSuspend { ResendPasswordCall(viewModel)() }) {
            is Success -> {
                val data = response.value.data
                // Null data on a successful call is treated as a failure with a fixed retry
                // message.
                if (data == null) {
                    viewModel.uiState.update { it.copy(statusMessage = "重发失败，请重试") }
                } else if (data.limitReached) {
                    // Counters the server omits fall back to the values already in state.
                    viewModel.uiState.update {
                        it.copy(
                            resendLimitReached = true,
                            resendUsed = data.resendUsed ?: it.resendUsed,
                            resendLimit = data.resendLimit ?: it.resendLimit,
                            statusMessage = data.message
                        )
                    }
                } else if (data.cooldownRemainingSeconds != null) {
                    viewModel.uiState.update { it.copy(statusMessage = data.message) }
                    // The cooldown length comes from the server here, unlike the fixed timer used
                    // after success.
                    viewModel.startTimer(seconds = data.cooldownRemainingSeconds)
                } else if (data.success) {
                    viewModel.uiState.update {
                        // Without a server count, the used counter is incremented locally, so 2
                        // becomes 3.
                        it.copy(
                            resendUsed = data.resendUsed ?: (it.resendUsed + 1),
                            resendLimit = data.resendLimit ?: it.resendLimit,
                            statusMessage = "新密码已发送，之前的密码已失效"
                        )
                    }
                    // Success always starts a fixed 60-second cooldown.
                    viewModel.startTimer(seconds = 60)
                } else {
                    // Any other outcome shows the server's message, or a fixed failure text if
                    // there is none.
                    viewModel.uiState.update { it.copy(statusMessage = data.message ?: "重发失败") }
                }
            }
            is Failure -> viewModel.uiState.update { it.copy(statusMessage = response.message) }
        }
    }
}
