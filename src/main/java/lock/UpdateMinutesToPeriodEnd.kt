/*
 * Recomputes lock state from the cached settings. Inside the configured lock period, it stores the
 * period end in lockUntil and publishes the whole minutes remaining. Outside the period, it clears
 * lockUntil and publishes 0.
 */
package lock

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import schedule.SchedulePeriod

/**
 * 刷新锁定状态
 */
internal suspend fun UpdateMinutesToPeriodEnd(viewModel: LockViewModel) {
    val settings = viewModel.settingsStore.cache.first()
    val now = System.currentTimeMillis()
    if (SchedulePeriod.isInPeriod(now, settings.lockStartTime, settings.lockEndTime)) {
        viewModel.lockUntil = SchedulePeriod.periodEndAt(now, settings.lockStartTime, settings.lockEndTime)
        // Integer division truncates, so 119,999 ms left gives 1 minute.
        val cur = (SchedulePeriod.periodEndAt(now, settings.lockStartTime, settings.lockEndTime) - now) / 60000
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
