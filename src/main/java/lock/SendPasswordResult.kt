/*
 * Requests a lock password and reports the outcome in UI state. A 60-second resend timer starts
 * only when the server confirms success.
 */
package lock

import kotlinx.coroutines.flow.update
import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success
import app.network.runSuspendCatching as runCatchingSuspend

class SendPasswordResult(
    private val viewModel: LockViewModel
) {
    suspend operator fun invoke() {
        when (val response = runCatchingSuspend { SendPasswordCall(viewModel)() }) {
            is Success -> {
                val data = response.value.data
                // Null data and success set to false both count as failure and set a fixed retry
                // message.
                if (data?.success == true) {
                    viewModel.uiState.update { it.copy(statusMessage = "密码已发送到信任人邮箱") }
                    viewModel.startTimer(seconds = 60)
                } else {
                    viewModel.uiState.update { it.copy(statusMessage = "发送失败，请重试") }
                }
            }
            is Failure -> viewModel.uiState.update { it.copy(statusMessage = response.message) }
        }
    }
}
