package lock

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import schedule.LockTime

/**
 * 刷新锁定状态
 */
private suspend fun UpdateMinutesToPeriodEnd(viewModel: LockViewModel) {
    val settings = viewModel.settingsStore.cache.first()
    val now = System.currentTimeMillis()
    if (LockTime.isLocked(now, settings.lockStartTime, settings.lockEndTime)) {
        viewModel.lockUntil = LockTime.lockEndAt(now, settings.lockStartTime, settings.lockEndTime)
        val cur = (LockTime.lockEndAt(now, settings.lockStartTime, settings.lockEndTime) - now) / 60000
        viewModel.uiState.update {
            it.copy(
                minutesToPeriodEnd = cur,
            )
        }
    } else {
        viewModel.lockUntil = null
        viewModel.uiState.update {
            it.copy(
                minutesToPeriodEnd = 0,
            )
        }
    }
}
