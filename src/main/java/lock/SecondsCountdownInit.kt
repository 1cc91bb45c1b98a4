/*
 * Drives the resend cooldown by writing the start value at once, then lowering it by one each
 * second. An input of 3 writes 3, 2, 1 and then 0.
 */
package lock

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class SecondsCountdownInit(
    private val seconds: Int,
    private val viewModel: LockViewModel
) {
    suspend operator fun invoke() {
        var remaining = seconds
        viewModel.uiState.update {
            it.copy(resendCooldown = remaining)
        }
        // Zero or negative input writes that value and returns without any delay.
        while (remaining > 0) {
            delay(1000)
            remaining--
            viewModel.uiState.update {
                it.copy(resendCooldown = remaining)
            }
        }
    }
}
