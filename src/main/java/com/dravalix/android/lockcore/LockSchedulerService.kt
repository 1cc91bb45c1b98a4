/*
 * Runs a foreground service that decides when the device lock starts and ends, and keeps the
 * alarms for those moments set. Intents sent through start arrive in onStartCommand, which locks,
 * unlocks, reconciles or reschedules depending on the action. On creation the service restores the
 * stored lock state, runs a watchdog pass and sets the next lock alarm. The lock itself is run by
 * LockCoordinator, while LockStateManager holds the locked, forced, cooldown and postponement
 * state that every decision reads. While unlocked, it also checks for app updates, at most once
 * per interval, and after an unlock.
 */
package com.dravalix.android.lockcore

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.auth.TokenStore
import com.dravalix.android.MainActivity
import compat.ForegroundCompat
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lock.LockCoordinator
import app.lock.LockStateManager
import app.lock.LockServiceBase
import app.lock.reconcileLockState as restoreLockState
import schedule.SchedulePeriod
import app.lock.storage.SettingsRepository
import app.lock.storage.UpdatePrefsRepository
import app.update.ApiClient
import app.update.UpdateNotifier

/**
 * Hilt injects the fields below before onCreate's body runs, so they are ready for the coroutines
 * launched there.
 */
@AndroidEntryPoint
class LockSchedulerService : LockServiceBase() {

    companion object {
        private val timeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        /**
         * 6 × 60 × 60 × 1000 = 21,600,000 ms, which is six hours between periodic update checks.
         */
        private const val PERIODIC_CHECK_INTERVAL_MS = 6 * 60 * 60 * 1000L

        /** 以 [action] 启动前台调度服务（null 仅确保服务在运行） */
        fun start(context: Context, action: String?) {
            // Android requires a service started this way to call startForeground soon afterwards,
            // which onCreate does before any suspending work.
            val intent = Intent(context, LockSchedulerService::class.java).setAction(action)
            context.startForegroundService(intent)
        }
    }

    @Inject
    lateinit var settingsStore: SettingsRepository
    @Inject
    lateinit var lockStateManager: LockStateManager
    @Inject
    lateinit var lockController: LockCoordinator
    @Inject
    lateinit var tokenStore: TokenStore
    @Inject
    lateinit var updateChecker: ApiClient
    @Inject
    lateinit var updatePrefsStore: UpdatePrefsRepository
    @Inject
    lateinit var updateNotifier: UpdateNotifier

    /**
     * Holds the running lock sequence so that startLockSequence cannot start a second one and
     * UNLOCK can cancel it.
     */
    private var lockJob: Job? = null
    /**
     * Holds the running short-video lock; SHORT_VIDEO_LOCK reads it to drop repeat requests, and
     * UNLOCK cancels it.
     */
    private var shortVideoLockJob: Job? = null

    /**
     * While locked, reconciles the lock state; otherwise starts a lock if the
     * schedule says one should be running. Always followed by the periodic update check.
     */
    private suspend fun watchdogCheck() {
        // While locked, the watchdog only reconciles. While unlocked, it starts a non-forced lock
        // when isUnlockEligible reports that the scheduled period is active.
        if (lockStateManager.isLocked()) {
            reconcileLockState()
        } else if (isUnlockEligible()) {
            Log.w("DravaLix", "[Scheduler] watchdog detected missed lock, triggering")
            startLockSequence(false)
        }
        // Runs after either branch; it returns at once if a lock is now held.
        runPeriodicUpdateCheck()
    }

    fun buildNotification(contentText: String): Notification {
        val intent = Intent(this, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_IMMUTABLE
        )
        // Ongoing with alert-once, so rebuilding the notification with new text updates it
        // silently.
        return NotificationCompat.Builder(this, "scheduler").run {
            setSmallIcon(android.R.drawable.ic_lock_idle_lock)
            setContentTitle("睡香香")
            setContentText(contentText)
            setContentIntent(pendingIntent)
            setOngoing(true)
            setOnlyAlertOnce(true)
            build()
        }
    }

    /**
     * Cancels only the forced-unlock alarm; the period-end and next-lock alarms use other
     * PendingIntents and are cancelled separately where needed.
     */
    fun cancelAlarm() {
        (getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(
            AlarmReceiver.forcedUnlockPendingIntent(this)
        )
    }

    /**
     * Schedules an alarm for the end of the current lock period, if [nowMs] lies inside it.
     */
    suspend fun schedulePeriodEndAlarm(nowMs: Long) {
        // Takes the current settings snapshot from the cached flow instead of subscribing to it.
        val settings = settingsStore.cache.first()
        // Outside the period nothing is scheduled, and any earlier period-end alarm is left as it
        // is.
        if (SchedulePeriod.isInPeriod(nowMs, settings.lockStartTime, settings.lockEndTime)) {
            val triggerTime = SchedulePeriod.periodEndAt(nowMs, settings.lockStartTime, settings.lockEndTime)
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pendingIntent = AlarmReceiver.periodEndPendingIntent(this)
            // Below Android S exact alarms need no permission; from S on, canScheduleExactAlarms
            // decides, and the inexact fallback may fire late under Doze.
            val canScheduleExact = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                    alarmManager.canScheduleExactAlarms()
            if (canScheduleExact) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
            }
            Log.i("DravaLix", "[Scheduler] period-end alarm at ${Date(triggerTime)} (exact=$canScheduleExact)")
        }
    }

    override fun onCreate() {
        super.onCreate()
        
        val notification = buildNotification("调度服务运行中")
        // The service is promoted to foreground before the coroutines below start, so the
        // startForegroundService deadline does not depend on their progress.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundCompat.start(this, notification)
        } else {
            startForeground(1000, notification)
        }

        Log.i("DravaLix", "[Scheduler] service created")

        // Restoring the stored state must finish before watchdogCheck reads isLocked. The alarm
        // scheduling runs in a separate coroutine, so the two interleave at suspension points
        // instead of waiting on each other.
        lifecycleScope.launch {
            // This is the imported top-level app.lock function, aliased so that it stays distinct
            // from this class's reconcileLockState member.
            restoreLockState()
            watchdogCheck()
        }
        lifecycleScope.launch {
            scheduleNextAlarm()
        }
    }

    /**
     * Update check, at most once per [PERIODIC_CHECK_INTERVAL_MS]; skipped while locked.
     */
    suspend fun runPeriodicUpdateCheck() {
        if (lockStateManager.isLocked()) {
            return
        }
        val now = System.currentTimeMillis()
        val lastCheck = updatePrefsStore.getLastCheckAt()
        
        // Example: last check at 10:00 and now 14:00 gives four hours, less than six, so it
        // returns; at 16:30 the check proceeds.
        if (now - lastCheck < PERIODIC_CHECK_INTERVAL_MS) {
            return
        }

        // The timestamp is saved before the network call, so a failed or empty result still waits
        // the full interval.
        updatePrefsStore.setLastCheckAt(now)
        // The network check runs on the IO dispatcher; a null result ends the method without
        // notifying.
        val update = withContext(Dispatchers.IO) { updateChecker.checkForUpdate() } ?: return

        val upstreamCode = update.versionCode
        val lastNotified = updatePrefsStore.getLastNotifiedVersionCode()
        // Example: with upstream 42 and last notified 42, nothing happens; with 43, the user is
        // notified once and 43 is recorded, so later checks stay silent.
        if (upstreamCode <= lastNotified) {
            return
        }

        updateNotifier.notifyUpdate(update.versionName)
        updatePrefsStore.setLastNotifiedVersionCode(update.versionCode)
    }

    /**
     * One-off update check after an unlock, run only while the pending flag is set;
     * the flag is cleared before checking. Skipped while locked.
     */
    suspend fun runUpdateCheckOnce() {
        if (lockStateManager.isLocked()) {
            return
        }
        if (!updatePrefsStore.isPendingUpdateAfterLock()) {
            return
        }
        // Clearing the flag first means a null or failed check is not retried on the next unlock.
        updatePrefsStore.setPendingUpdateAfterLock(false)
        val update = withContext(Dispatchers.IO) { updateChecker.checkForUpdate() } ?: return
        updateNotifier.notifyUpdate(update.versionName)
        val upstreamCode = update.versionCode
        updatePrefsStore.setLastNotifiedVersionCode(upstreamCode)
    }

    /**
     * Brings a held lock in line with the schedule: keeps it (re-arming the matching alarm),
     * demotes a forced lock to a bedtime lock, or unlocks once the period is over.
     */
    suspend fun reconcileLockState() {
        if (!lockStateManager.isLocked()) return
        val now = System.currentTimeMillis()
        // A lock counts as forced whenever a forced end time is stored, whatever else the state
        // holds.
        val wasForced = lockStateManager.forcedEnd != null
        // isPeriodActive returns true while the locked flag is set or a cooldown runs, so those
        // states always take this branch.
        val eligible = isPeriodActive(now)
        if (eligible) {
            // The forced-unlock alarm is cancelled and replaced by a period-end alarm, so the lock
            // now ends with the schedule.
            if (wasForced && !lockStateManager.isCoolingDown()) {
                // Drop the forced state but stay locked for the bedtime period.
                Log.i("DravaLix", "[Scheduler] reconcile → demote forced lock to bedtime lock")
                lockStateManager.clearForced()
                cancelAlarm()
                schedulePeriodEndAlarm(now)
                startUnlockSequence()
                return
            }
            // During a cooldown the forced-unlock alarm is re-armed at the stored forced end, in
            // case it was lost.
            if (lockStateManager.isCoolingDown()) {
                lockStateManager.forcedEnd?.let { scheduleForcedUnlockAlarm(it) }
                return
            }
            // A period-end alarm is armed only when the locked flag is false, which is the case
            // where the lock came from the schedule.
            if (!lockStateManager.locked) {
                schedulePeriodEndAlarm(now)
            }
            return
        }
        if (wasForced) {
            // Example: a forced lock reconciled at 22:00:00 gets a cooldown until 22:01:00, and
            // the SHORT_VIDEO_LOCK action ignores requests during that minute.
            lockStateManager.startCooldown(now + 60000L)
        }
        Log.i("DravaLix", "[Scheduler] reconcile → unlock (wasForced=$wasForced)")
        lockStateManager.unlock()
        // Both the forced-unlock and period-end alarms are cleared before the next lock alarm is
        // set, so no old alarm fires after the unlock.
        cancelAlarm()
        (getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(
            AlarmReceiver.periodEndPendingIntent(this)
        )
        scheduleNextAlarm()
        startUnlockSequence()
        // This does nothing unless the pending-update flag was set earlier.
        runUpdateCheckOnce()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // A null action, as sent by start(context, null) or by a sticky restart, only reschedules
        // the next lock alarm.
        when (intent?.action) {
            "com.dravalix.android.action.FORCED_UNLOCK_CHECK" -> {
                lifecycleScope.launch {
                    reconcileLockState()
                }
            }
            "com.dravalix.android.action.LOCK_NOW" -> {
                // LOCK_NOW runs a non-forced lock sequence, and TEST_LOCK a forced one.
                startLockSequence(forced = false)
            }
            "com.dravalix.android.action.TEST_LOCK" -> {
                startLockSequence(forced = true)
            }
            "com.dravalix.android.action.SHORT_VIDEO_LOCK" -> {
                // Ignore repeat requests while a short-video lock is still running
                // or the lock state is cooling down.
                val running = shortVideoLockJob?.isActive == true
                if (! running && !lockStateManager.isCoolingDown()) {
                    // The job is stored so that the isActive check above sees it on the next
                    // request.
                    shortVideoLockJob = lifecycleScope.launch { lockController.shortVideoLock() }
                }
            }
            "com.dravalix.android.action.UNLOCK" -> {
                // The running sequences are cancelled before the state is unlocked, so neither can
                // go on and arm a period-end alarm.
                lockJob?.cancel()
                shortVideoLockJob?.cancel()
                cancelAlarm()
                // The manual unlock also drops the pending period-end alarm.
                (getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(
                    AlarmReceiver.periodEndPendingIntent(this)
                )
                lockStateManager.unlock()
                // The next lock alarm is set only after the coordinator has finished unlocking,
                // because both run in order in one coroutine.
                lifecycleScope.launch { lockController.unlock(); scheduleNextAlarm() }
            }
            null -> lifecycleScope.launch { scheduleNextAlarm() }
            else -> {}
        }

        // After the system kills the service, START_STICKY recreates it and normally delivers a
        // null intent, which reaches the null branch above.
        return START_STICKY
    }

    /**
     * Sets the next lock alarm (exact when permitted):
     * - a postponed lock time that is still in the future, or
     * - max(next period start, now + 1s).
     * Without an enabled, configured schedule and a token the alarm is cancelled.
     */
    suspend fun scheduleNextAlarm() {
        val settings = settingsStore.cache.first()
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // The receiver intent and FLAG_UPDATE_CURRENT give the same PendingIntent on each call, so
        // setting an alarm replaces the previous lock alarm instead of adding one.
        val pendingIntent = PendingIntent.getBroadcast(
            this, 100,
            Intent(this, AlarmReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        if (!settings.enabled ||
            settings.trustedEmail.isNullOrBlank() ||
            !tokenStore.hasToken()) {
            alarmManager.cancel(pendingIntent)
            Log.i("DravaLix", "[Scheduler] alarm cancelled (disabled or not configured)")
            return
        }

        val now = System.currentTimeMillis()
        val postponedUntil = lockStateManager.delayUntil
        // Example: postponed until 23:30 at 23:00 gives 23:30. Otherwise, if the next start
        // computes to 21:59 while now is 22:00:00.000, the trigger becomes 22:00:01.000.
        val triggerTime = if (postponedUntil != null && postponedUntil > now) {
            postponedUntil
        } else {
            val lockMin = SchedulePeriod.nextPeriodStartAt(
                now, settings.lockStartTime, settings.lockEndTime
            )
            maxOf(lockMin, now + 1000L)
        }

        val canScheduleExact = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                alarmManager.canScheduleExactAlarms()

        if (canScheduleExact) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerTime,
                pendingIntent
            )
        } else {
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerTime,
                pendingIntent
            )
        }
        Log.i("DravaLix", "[Scheduler] alarm set at ${Date(triggerTime)} (exact=$canScheduleExact)")
    }

    /**
     * Schedules the forced-unlock alarm at the absolute time [triggerMs],
     * exact when the app may use exact alarms.
     */
    fun scheduleForcedUnlockAlarm(triggerMs: Long) {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The same PendingIntent that cancelAlarm cancels, so arming here replaces any earlier
        // forced-unlock alarm.
        val pendingIntent = AlarmReceiver.forcedUnlockPendingIntent(this)
        val canScheduleExact = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                alarmManager.canScheduleExactAlarms()
        if (canScheduleExact) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMs, pendingIntent)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMs, pendingIntent)
        }
        Log.i("DravaLix", "[Scheduler] forced-unlock alarm at ${Date(triggerMs)} (exact=$canScheduleExact)")
    }

    /**
     * True when not locked, no lock postponement is pending, a token exists and the
     * enabled, configured schedule places the current time inside the lock period.
     * An expired postponement is cleared along the way.
     */
    suspend fun isUnlockEligible(): Boolean {
        if (lockStateManager.isLocked()) return false
        val postponedUntil = lockStateManager.delayUntil
        if (postponedUntil != null) {
            // While a postponement is still in the future, no lock may start; once it has passed,
            // it is cleared before the other checks.
            if (System.currentTimeMillis() < postponedUntil) return false
            lockStateManager.clearPostponedUntil()
        }
        if (!tokenStore.hasToken()) return false
        val settings = settingsStore.cache.first()
        if (settings.enabled && !settings.trustedEmail.isNullOrBlank()) {
            // The clock is read again here, not reused from the postponement check above.
            return SchedulePeriod.isInPeriod(System.currentTimeMillis(), settings.lockStartTime, settings.lockEndTime)
        }
        return false
    }

    /**
     * Whether the lock should still hold at [nowMs]: always while kept locked or cooling
     * down, otherwise when [nowMs] is inside the scheduled period.
     */
    suspend fun isPeriodActive(nowMs: Long): Boolean {
        if (lockStateManager.locked) return true
        if (lockStateManager.isCoolingDown()) return true
        val settings = settingsStore.cache.first()
        return SchedulePeriod.isInPeriod(
            nowMs, settings.lockStartTime, settings.lockEndTime
        )
    }

    fun startLockSequence(forced: Boolean) {
        // A second request while a sequence is active is logged and dropped, not queued.
        if (lockJob?.isActive == true) {
            Log.i("DravaLix", "[Scheduler] lock sequence already running")
            return
        }
        lockJob = lifecycleScope.launch {
            // A period-end alarm is set only when runLockSequence returns true and the locked flag
            // stays false.
            if (lockController.runLockSequence(forced) && !lockStateManager.locked) schedulePeriodEndAlarm(System.currentTimeMillis())
        }
    }

    fun startUnlockSequence() {
        // Fire-and-forget: the coroutine is not stored in any Job, so UNLOCK cannot cancel it.
        lifecycleScope.launch {
            lockController.unlock()
        }
    }
}
