/*
 * Refreshes the attempt counters in the view model's UI state from the lock-state result.
 */
package lock

import kotlinx.coroutines.flow.update
import app.network.runSuspendCatching as runCatchingSuspend

class FetchFreeUnlockStatus(
    private val viewModel: LockViewModel
) {
    suspend operator fun invoke() {
        // A null result or missing data skips the update, so existing counters stay as they were.
        runCatchingSuspend { LoadLockState(viewModel) }.value()?.data?.let { data ->
            viewModel.uiState.update {
                viewModel.withAttemptState(
                    state = it,
                    used = data.used,
                    limit = data.limit,
                    remaining = data.remaining
                )
            }
        }
    }
}
