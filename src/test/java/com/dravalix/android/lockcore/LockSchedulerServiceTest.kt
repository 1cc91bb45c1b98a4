package com.dravalix.android.lockcore

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.edit
import app.lock.storage.LockStateRepository
import app.lock.storage.lockStateDataStore
import com.dravalix.android.TestEnv
import com.dravalix.android.feature.lock.LockScreenActivity
import java.time.Duration
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import schedule.SchedulePeriod
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class LockSchedulerServiceTest {
    private val app get() = TestEnv.app
    private val component get() = TestEnv.component
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val persisted get() = runBlocking { component.lockStateRepository.readPersistedState() }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestEnv.useServer()
    }

    @Before
    fun setUp() = TestEnv.reset()

    private val started = mutableListOf<ServiceController<LockSchedulerService>>()

    private fun startService(action: String? = null): ServiceController<LockSchedulerService> =
        Robolectric.buildService(LockSchedulerService::class.java, Intent(action))
            .create().startCommand(0, 1).also { started += it }

    /** Ends the services' coroutines so none is left waiting on the next test's main looper. */
    @After
    fun tearDown() {
        started.forEach { it.destroy() }
        settle()
    }

    /** Hands the service the intent that the last receiver asked the system to start it with. */
    private fun deliverStartedService(controller: ServiceController<LockSchedulerService>) {
        val intent = shadowOf(app).nextStartedService
        assertEquals(LockSchedulerService::class.java.name, intent.component?.className)
        controller.withIntent(intent).startCommand(0, 2)
    }

    private fun settle() = repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun nextLockAlarm() = alarms.scheduledAlarms.singleOrNull { it.operation == lockAlarmIntent() }

    private fun lockAlarmIntent() = android.app.PendingIntent.getBroadcast(
        app, 100, Intent(app, AlarmReceiver::class.java),
        android.app.PendingIntent.FLAG_IMMUTABLE or android.app.PendingIntent.FLAG_UPDATE_CURRENT
    )

    @Test
    fun schedulerRunsInForegroundAndSetsTheNextLockAlarm() {
        TestEnv.login()
        TestEnv.schedule(TestEnv.clock(120), TestEnv.clock(-120))
        val service = startService().get()

        assertEquals(1000, shadowOf(service).lastForegroundNotificationId)
        TestEnv.waitUntil { nextLockAlarm() != null }
        val expected = System.currentTimeMillis() + 120 * 60_000L
        assertTrue(abs(nextLockAlarm()!!.triggerAtTime - expected) < 61_000)
    }

    @Test
    fun loggedOutSchedulerSetsNoAlarm() {
        TestEnv.schedule(TestEnv.clock(120), TestEnv.clock(-120))
        startService()
        settle()
        assertNull(nextLockAlarm())
    }

    @Test
    fun bootAndAlarmReceiversStartTheServiceWithTheirActions() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        val boot = shadowOf(app).nextStartedService
        assertEquals(LockSchedulerService::class.java.name, boot.component?.className)
        assertNull(boot.action)

        AlarmReceiver.periodEndPendingIntent(app).send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.dravalix.android.action.FORCED_UNLOCK_CHECK", shadowOf(app).nextStartedService.action)

        lockAlarmIntent().send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.dravalix.android.action.LOCK_NOW", shadowOf(app).nextStartedService.action)
    }

    @Test
    fun lockNowInsideThePeriodMailsPasswordLocksAndShowsLockScreen() {
        TestEnv.login(trustedEmail = "guardian@example.com")
        TestEnv.schedule(TestEnv.clock(-60), TestEnv.clock(60))
        startService("com.dravalix.android.action.LOCK_NOW")

        TestEnv.waitUntil { component.lockStateManager.isLocked() && persisted.state == "LOCKED" }
        assertTrue(persisted.lockedAt != null)
        assertEquals("lock", TestEnv.server.lastMail("guardian@example.com")?.purpose)
        assertEquals(LockScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        TestEnv.waitUntil {
            val names = TestEnv.server.events().map { it.name }
            "scheduler.lock_triggered" in names && "email.password_sent" in names
        }
    }

    @Test
    fun failedPasswordMailRetriesThenPostsAlert() {
        TestEnv.login(trustedEmail = null)
        TestEnv.schedule(TestEnv.clock(-60), TestEnv.clock(60))
        startService("com.dravalix.android.action.LOCK_NOW")

        TestEnv.waitUntil(step = Duration.ofSeconds(30)) {
            notifications.allNotifications.any { it.channelId == "alerts" }
        }
        assertFalse(component.lockStateManager.isLocked())
        TestEnv.waitUntil { TestEnv.server.events().count { it.name == "email.password_failed" } >= 4 }
    }

    @Test
    fun bedtimeLockArmsThePeriodEndAlarmAndEndsWhenItFires() {
        TestEnv.login()
        val start = TestEnv.clock(-60)
        val end = TestEnv.clock(3)
        TestEnv.schedule(start, end)
        val controller = startService("com.dravalix.android.action.LOCK_NOW")
        val periodEnd = AlarmReceiver.periodEndPendingIntent(app)
        TestEnv.waitUntil { alarms.scheduledAlarms.any { it.operation == periodEnd } }
        assertEquals(
            SchedulePeriod.periodEndAt(System.currentTimeMillis(), start, end),
            alarms.scheduledAlarms.single { it.operation == periodEnd }.triggerAtTime
        )
        assertTrue(component.lockStateManager.isLocked())

        // The period is over when the alarm fires.
        TestEnv.schedule(TestEnv.clock(120), TestEnv.clock(-120))
        periodEnd.send()
        shadowOf(Looper.getMainLooper()).idle()
        deliverStartedService(controller)

        TestEnv.waitUntil { !component.lockStateManager.isLocked() && persisted.state == "IDLE" }
        assertTrue(alarms.scheduledAlarms.none { it.operation == periodEnd })
        TestEnv.waitUntil { nextLockAlarm() != null }
        val expected = System.currentTimeMillis() + 120 * 60_000L
        assertTrue(abs(nextLockAlarm()!!.triggerAtTime - expected) < 61_000)
    }

    @Test
    fun lockPersistedBeforeRestartIsRestored() {
        TestEnv.login(trustedEmail = "restore@example.com")
        TestEnv.schedule(TestEnv.clock(-60), TestEnv.clock(60), trustedEmail = "restore@example.com")
        val lockedAt = System.currentTimeMillis() - 10 * 60_000L
        runBlocking {
            app.lockStateDataStore.edit {
                it[LockStateRepository.stateKey] = "LOCKED"
                it[LockStateRepository.lockedAtKey] = lockedAt
            }
        }
        startService()

        TestEnv.waitUntil { component.lockStateManager.isLocked() }
        assertEquals(lockedAt, component.lockStateManager.lockedAt)
        assertEquals(LockScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        TestEnv.waitUntil { alarms.scheduledAlarms.any { it.operation == AlarmReceiver.periodEndPendingIntent(app) } }
        assertNull(TestEnv.server.lastMail("restore@example.com"))
    }

    @Test
    fun updateCheckNotifiesNewerVersionAtMostEverySixHours() {
        TestEnv.login()
        TestEnv.schedule(TestEnv.clock(120), TestEnv.clock(-120))
        TestEnv.server.setLatestVersion(2, "1.1.0")
        val service = startService().get()

        TestEnv.waitUntil { notifications.allNotifications.any { it.channelId == "update" } }
        val update = notifications.allNotifications.single { it.channelId == "update" }
        assertTrue(update.extras.getString("android.title")!!.contains("1.1.0"))

        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        TestEnv.server.setLatestVersion(3, "1.2.0")
        runBlocking { service.runPeriodicUpdateCheck() }
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
