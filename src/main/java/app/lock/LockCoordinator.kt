/*
 * Drives locking: sends an unlock-password email through the API, and only after a send succeeds
 * marks the state locked, records an analytics event and launches the lock-screen activity.
 * runLockSequence makes four fast attempts 30 s apart, then posts an alert and, outside test mode,
 * retries every two minutes for as long as the configured lock period lasts. shortVideoLock is a
 * separate path: it updates the session and per-day counters on the shared LockStateManager,
 * persists them through two jobs, starts a five-minute cooldown and shows the same lock screen.
 */
package app.lock

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import com.dravalix.android.core.network.dto.SendPasswordRequest
import com.dravalix.android.feature.lock.LockScreenActivity
import app.analytics.AnalyticsTracker
import app.lock.storage.SettingsRepository
import app.network.ApiResult
import app.network.api.PasswordApi
import app.network.runSuspendCatching
import schedule.SchedulePeriod
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first

class LockCoordinator(
        private val context: Context,
        private val passwordApi: PasswordApi,
        private val lockStateManager: LockStateManager,
        private val settingsStore: SettingsRepository,
        private val analyticsTracker: AnalyticsTracker,
) {
    /**
     * Sends no email itself; runLockSequence calls it only after a send succeeds. State is set
     * before the activity is started.
     */
    fun triggerLock(testMode: Boolean) {
        lockStateManager.lock(testMode)
        analyticsTracker.track(
                eventType = "scheduler.lock_triggered",
                category = "system_event",
                properties = mapOf("test_mode" to testMode)
        )
        showLockScreen()
    }

    suspend fun runLockSequence(testMode: Boolean): Boolean {
        // An existing lock sends no second email; the screen is shown again and true is returned
        // as if the sequence had succeeded.
        if (lockStateManager.isLocked()) {
            Log.i("NightWarden", "runLockSequence skipped: already locked")
            showLockScreen()
            return true
        }

        var success = false
        val maxFastAttempts = 4
        // Four sends with 30 s gaps and none after the last, so four failures cost about 90 s
        // before the fallback.
        for (attempt in 1..maxFastAttempts) {
            if (sendPasswordEmail()) {
                success = true
                break
            }
            Log.w("NightWarden", "password send failed (fast attempt $attempt/$maxFastAttempts)")
            if (attempt < maxFastAttempts) delay(30_000)
        }

        if (success) {
            triggerLock(testMode)
            return true
        }

        // Fast attempts exhausted: a notification on the "alerts" channel with the fixed id 1001,
        // so later failures replace it rather than stack.
        val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val launchIntent =
                context.packageManager.getLaunchIntentForPackage(context.packageName)
        // With no launch intent for the package, the notification is posted without a tap action.
        val pendingIntent =
                launchIntent?.let {
                    PendingIntent.getActivity(
                            context,
                            0,
                            it,
                            PendingIntent.FLAG_IMMUTABLE
                    )
                }

        val notification =
                NotificationCompat.Builder(context, "alerts")
                        .setSmallIcon(android.R.drawable.stat_notify_error)
                        .setContentTitle("密码邮件发送失败")
                        .setContentText("多次尝试发送解锁密码失败，将每 2 分钟自动重试。请检查网络。")
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .build()
        notificationManager.notify(1001, notification)

        // Test mode stops here without locking and skips the slow retries.
        if (testMode) return false

        val retryIntervalMs = 120_000L
        // No attempt cap: the loop ends only when a send succeeds or the period check fails. The
        // delay runs before each send, so the first slow attempt comes two minutes after the
        // notification.
        while (true) {
            delay(retryIntervalMs)
            // Settings are reread each round, so a changed lock window is picked up by the next
            // check.
            val settings = settingsStore.cache.first()
            val withinPeriod =
                    SchedulePeriod.isInPeriod(
                            System.currentTimeMillis(),
                            settings.lockStartTime,
                            settings.lockEndTime
                    )
            if (!withinPeriod) {
                Log.i("NightWarden", "slow retry stopped: lock period ended")
                return false
            }
            if (sendPasswordEmail()) break
            Log.w("NightWarden", "password send failed (slow retry)")
        }
        // testMode is known false on this path.
        triggerLock(false)
        return true
    }

    /**
     * True only when the call succeeds and data.success is exactly true; null data, a false flag
     * or an error result all give false and record email.password_failed.
     */
    private suspend fun sendPasswordEmail(): Boolean =
            when (val result =
                            runSuspendCatching {
                                passwordApi.sendPassword(SendPasswordRequest("lock"))
                            }
            ) {
                is ApiResult.Success -> {
                    val response = result.value
                    val success = response.data?.success == true
                    if (success) {
                        analyticsTracker.track(
                                eventType = "email.password_sent",
                                category = "system_event",
                                properties = mapOf("purpose" to "lock")
                        )
                    } else {
                        // The reason falls back from data.message to the top-level error, then to
                        // a fixed text.
                        val reason =
                                response.data?.message
                                        ?: response.error
                                                ?: "发送失败"
                        analyticsTracker.track(
                                eventType = "email.password_failed",
                                category = "error_event",
                                properties =
                                        mapOf("purpose" to "lock", "error" to reason)
                        )
                    }
                    success
                }
                is ApiResult.Error -> {
                    Log.w("NightWarden", "sendPassword error: ${result.message}")
                    analyticsTracker.track(
                            eventType = "email.password_failed",
                            category = "error_event",
                            properties =
                                    mapOf(
                                            "purpose" to "lock",
                                            "error" to result.message
                                    )
                    )
                    false
                }
            }

    /** After an unlock: records it once the lock state has left LOCKED. */
    suspend fun unlock() {
        // Only records the event and changes no state; while still locked it returns silently.
        if (lockStateManager.isLocked()) return
        analyticsTracker.track(
                eventType = "scheduler.unlocked",
                category = "system_event",
        )
    }

    /** 短视频防沉迷锁：记下当日次数与连续触发窗口，进入冷却并显示锁屏 */
    suspend fun shortVideoLock() {
        val now = System.currentTimeMillis()
        // Called before the counters change, so any reset it makes applies to the old values and
        // not to this trigger.
        lockStateManager.resetIfStale(now)
        lockStateManager.sessionCount += 1
        lockStateManager.windowStart = now
        // The job is built and invoked at once with the new session count and this trigger's
        // timestamp.
        SaveLockIndexJob(lockStateManager, lockStateManager.sessionCount, now)()
        // lastReason holds the day key in the default locale and time zone. Example: count 2 with
        // lastReason equal to today gives 3; a different stored day restarts the count at 1.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(now))
        lockStateManager.shortVideoCount =
                if (lockStateManager.lastReason == today) lockStateManager.shortVideoCount + 1 else 1
        lockStateManager.lastReason = today
        SaveLockReasonJob(lockStateManager, today, lockStateManager.shortVideoCount)()
        // The cooldown ends 300,000 ms after this trigger.
        lockStateManager.startCooldown(now + 5 * 60_000L)
        analyticsTracker.track(
                eventType = "short_video.lock_triggered",
                category = "system_event",
                properties = mapOf("count_today" to lockStateManager.shortVideoCount)
        )
        showLockScreen()
    }

    fun showLockScreen() {
        val intent = Intent(context, LockScreenActivity::class.java)
        // Needed because context may be a non-Activity context, from which startActivity requires
        // a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
