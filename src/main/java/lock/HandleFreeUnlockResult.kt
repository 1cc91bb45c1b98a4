/*
 * Turns the outcome of one free-unlock call into UI state. The call runs inside
 * runSuspendCatching, so an exception becomes a Failure instead of escaping. Each case writes its
 * own mix of flags and message into uiState: a success with no data, an accepted unlock, a
 * client-side cap breach, a server rejection and a transport failure. Where data exists,
 * withAttemptState folds in the used, limit and remaining counters. Any response carrying data
 * rotates sessionId, so the next request uses a fresh one.
 */
package lock

import kotlinx.coroutines.flow.update
import app.network.runSuspendCatching
import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success

/**
 * Handle the API response from a free unlock request.
 * Updates state, logs analytics, and handles network errors.
 */
internal suspend fun HandleFreeUnlockResult(viewModel: LockViewModel) {
    val result =
        runSuspendCatching {
            FreeUnlockCall(viewModel)
        }
    when (result) {
        is Success -> {
            val data = result.value.data
            // A success without a body counts as a failed attempt but leaves retry off. Only the
            // transport-failure branch below flags a retry.
            if (data == null) {
                viewModel.uiState.update { s ->
                    s.copy(
                        freeUnlockRequesting = false,
                        freeUnlockMessage = "免密解锁失败，请重试",
                        freeUnlockRetryPending = false,
                    )
                }
            } else if (data.success == true) {
                // Generate new session for next request
                viewModel.sessionId = java.util.UUID.randomUUID().toString()
                // 客户端上限：used > 3 视为失败
                if ((data.used ?: 0) > 3) {
                    viewModel.analyticsTracker.track(
                        "lock.free_unlock_failed",
                        mapOf("reason" to "client_cap"),
                    )
                    viewModel.uiState.update { s ->
                        viewModel
                            .withAttemptState(s, data.used, data.limit, data.remaining)
                            .copy(
                                freeUnlockRemaining = 0,
                                freeUnlockConfirmVisible = false,
                                freeUnlockRequesting = false,
                                freeUnlockMessage = "本月免密解锁次数已用完",
                                freeUnlockRetryPending = false,
                            )
                    }
                } else {
                    viewModel.analyticsTracker.track("lock.unlock_success", mapOf("method" to "free_unlock"))
                    viewModel.uiState.update { s ->
                        viewModel
                            .withAttemptState(s, data.used, data.limit, data.remaining)
                            .copy(
                                verified = true,
                                freeUnlockConfirmVisible = false,
                                freeUnlockRetryPending = false,
                            )
                    }
                }
            } else {
                // Server rejected
                // Generate new session for next attempt
                viewModel.sessionId = java.util.UUID.randomUUID().toString()
                // The server's message wins when present; otherwise the monthly-quota-exhausted
                // text is shown.
                viewModel.uiState.update { s ->
                    viewModel
                        .withAttemptState(s, data.used, data.limit, data.remaining)
                        .copy(
                            freeUnlockRequesting = false,
                            freeUnlockMessage = data.message ?: "本月免密解锁次数已用完",
                            freeUnlockRetryPending = false,
                        )
                }
            }
        }

        is Failure -> {
            // Only this branch sets freeUnlockRetryPending to true. A Failure without a cause gets
            // the fixed offline message; otherwise the error's own message is shown.
            viewModel.uiState.update { s ->
                s.copy(
                    freeUnlockRequesting = false,
                    freeUnlockMessage = if (result.cause == null) "网络不可用，免密解锁需要联网" else result.message,
                    freeUnlockRetryPending = true,
                )
            }
        }
    }
}
