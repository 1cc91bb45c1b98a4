/*
 * Reconciles a persisted lock when the scheduler service starts: if restore() reports nothing
 * restored it returns at once; otherwise it either unlocks because the period is over or shows the
 * lock screen again and re-arms alarms.
 */
package app.lock

import android.util.Log
import schedule.SchedulePeriod
import com.dravalix.android.lockcore.LockSchedulerService
import kotlinx.coroutines.flow.first

internal suspend fun LockSchedulerService.reconcileLockState() {
    val restored = lockStateManager.restore()
    if (!restored) return

    val settings = settingsStore.cache.first()
    val now = System.currentTimeMillis()
    val isWithinPeriod = SchedulePeriod.isInPeriod(now, settings.lockStartTime, settings.lockEndTime)
    val isForced = lockStateManager.isForced

    // Unlocks only when all three hold: outside the period, the locked flag is false and the lock
    // is not forced; any other case keeps the lock.
    if (!isWithinPeriod && !lockStateManager.locked && !isForced) {
        Log.i("NightWarden", "[Scheduler] restored LOCKED but period ended, unlocking")
        lockStateManager.unlock()
        runUpdateCheckOnce()
    } else {
        Log.i("NightWarden", "[Scheduler] restored LOCKED, re-showing lock screen (forced=$isForced)")
        lockController.showLockScreen()
        // The forced-unlock alarm is re-armed only when a forced end time exists, and the
        // period-end alarm only inside the period.
        lockStateManager.forcedEnd?.let { forcedEnd ->
            scheduleForcedUnlockAlarm(forcedEnd)
        }
        if (isWithinPeriod) {
            schedulePeriodEndAlarm(System.currentTimeMillis())
        }
    }
}
