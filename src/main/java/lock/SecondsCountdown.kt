/*
 * Counts blockedSeconds down once per second. The start value itself is never written, so 3 writes
 * 2, 1 and then 0.
 */
package lock

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class SecondsCountdown(
    private val seconds: Int,
    private val viewModel: LockViewModel
) {
    suspend operator fun invoke() {
        var remaining = seconds
        while (remaining > 0) {
            delay(1000)
            remaining--
            viewModel.uiState.update { it.copy(blockedSeconds = remaining) }
        }
    }
}
