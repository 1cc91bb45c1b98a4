package lock

import app.lock.LockState
import kotlinx.coroutines.flow.update

/** 锁屏状态离开 LOCKED 时记为已解锁 */
class LockStateCollector(private val viewModel: LockViewModel) {
    suspend operator fun invoke() {
        viewModel.lockStateManager.state.collect { state ->
            viewModel.uiState.update { it.copy(unlocked = state != LockState.LOCKED) }
        }
    }
}
