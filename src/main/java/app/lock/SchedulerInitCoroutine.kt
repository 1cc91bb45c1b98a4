package app.lock

import com.dravalix.android.lockcore.LockSchedulerService
import kotlinx.coroutines.flow.collectLatest

/**
 * Each settings emission reschedules the alarm and restarts the unlock sequence; collectLatest
 * cancels a still-running pass.
 */
internal suspend fun LockSchedulerService.initScheduler() {
    settingsStore.cache.collectLatest {
        scheduleNextAlarm()
        startUnlockSequence()
    }
}
