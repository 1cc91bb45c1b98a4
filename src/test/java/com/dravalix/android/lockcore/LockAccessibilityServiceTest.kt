package com.dravalix.android.lockcore

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.telecom.TelecomManager
import androidx.datastore.preferences.core.edit
import app.lock.storage.SettingsRepository
import app.lock.storage.settingsDataStore
import com.dravalix.android.TestEnv
import com.dravalix.android.feature.lock.LockScreenActivity
import com.dravalix.android.feature.uninstall.GalbeZoActivity
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelephony
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class LockAccessibilityServiceTest {
    private val app get() = TestEnv.app
    private val component get() = TestEnv.component
    private lateinit var service: LockAccessibilityService

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestEnv.useServer()

        private const val DOUYIN = "com.ss.android.ugc.aweme"
    }

    @Before
    fun setUp() = TestEnv.reset()

    /** Android binds the service once the user has turned it on. */
    private fun connect() {
        service = Robolectric.buildService(LockAccessibilityService::class.java).create().get()
        ReflectionHelpers.callInstanceMethod<Unit>(service, "onServiceConnected")
    }

    /** A window of [pkg] ([cls]) comes to the front, showing [text]. */
    private fun front(pkg: String, cls: String = "$pkg.MainActivity", text: String? = null) {
        val root = AccessibilityNodeInfo.obtain().apply { packageName = pkg; this.text = text }
        shadowOf(service).setRootInActiveWindow(root)
        service.onAccessibilityEvent(AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply {
            packageName = pkg
            className = cls
        })
    }

    /** [count] downward scrolls in [pkg], [gapMs] apart on the uptime clock. */
    private fun scroll(pkg: String, count: Int, gapMs: Long) = repeat(count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(gapMs))
        service.onAccessibilityEvent(AccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SCROLLED).apply {
            packageName = pkg
            eventTime = SystemClock.uptimeMillis()
            scrollDeltaY = 1200
        })
    }

    private fun startedActivity(): String? = shadowOf(app).nextStartedActivity?.component?.className

    private fun guard(enabled: Boolean, status: String?, graceMinutes: Int = 3) = runBlocking {
        app.settingsDataStore.edit {
            it[SettingsRepository.svLockEnabledKey] = enabled
            it[SettingsRepository.svGraceMinutesKey] = graceMinutes
            if (status != null) it[SettingsRepository.svEntStatusKey] = status
        }
    }

    private fun connectMonitoring() {
        connect()
        TestEnv.waitUntil { service.monitoring }
    }

    private fun shortVideoLockRequested(): Boolean =
        generateSequence { shadowOf(app).nextStartedService }.any { it.action == "com.dravalix.android.action.SHORT_VIDEO_LOCK" }

    @Test
    fun lockedPhoneBringsTheLockScreenBackOverAppsOutsideTheWhitelist() {
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage("com.example.dialer")
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms")
        shadowOf(app.getSystemService(InputMethodManager::class.java))
            .setEnabledInputMethodInfoList(listOf(InputMethodInfo("com.example.keyboard", "Ime", "键盘", null)))
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" }
        })
        component.lockStateManager.lock(false)
        connect()
        assertEquals(LockScreenActivity::class.java.name, startedActivity())

        for (pkg in listOf("com.example.dialer", "com.example.sms", "com.example.keyboard", "com.example.camera", "com.android.deskclock")) {
            front(pkg)
            assertNull(pkg, startedActivity())
        }
        front("com.tencent.mm")
        assertEquals(LockScreenActivity::class.java.name, startedActivity())

        // A window laid over the lock screen (no activity change) brings it back too.
        Thread.sleep(600)
        val overlay = AccessibilityWindowInfo.obtain().also {
            shadowOf(it).setType(AccessibilityWindowInfo.TYPE_APPLICATION)
            shadowOf(it).setRoot(AccessibilityNodeInfo.obtain().apply { packageName = "com.example.floating" })
        }
        shadowOf(service).setWindows(listOf(overlay))
        service.onAccessibilityEvent(AccessibilityEvent(AccessibilityEvent.TYPE_WINDOWS_CHANGED))
        assertEquals(LockScreenActivity::class.java.name, startedActivity())

        component.lockStateManager.unlock()
        Thread.sleep(600)
        front("com.tencent.mm")
        assertNull(startedActivity())
    }

    @Test
    fun doomscrollingLocksInShortVideoModeAndUnlocksWhenTheTimeIsUp() {
        TestEnv.login()
        guard(enabled = true, status = "trial")
        connectMonitoring()
        front(DOUYIN, "com.ss.android.ugc.aweme.main.MainActivity")
        scroll(DOUYIN, 40, 5_000)
        val intent = shadowOf(app).nextStartedService
        assertEquals("com.dravalix.android.action.SHORT_VIDEO_LOCK", intent.action)

        val scheduler = Robolectric.buildService(LockSchedulerService::class.java, intent).create().startCommand(0, 1)
        TestEnv.waitUntil { component.lockStateManager.isCoolingDown() }
        val cooldown = component.lockStateManager.cooldownUntil!! - System.currentTimeMillis()
        assertTrue(cooldown in 290_000..300_000)
        TestEnv.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val lockScreen = Robolectric.buildActivity(LockScreenActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        TestEnv.waitUntil { "刷太久啦，休息一下 \uD83D\uDCF5" in TestEnv.texts(lockScreen) }
        val persisted = runBlocking { component.lockStateRepository.readPersistedState() }
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()), persisted.shortVideoLockDate)
        assertEquals(1, persisted.shortVideoLockCount)
        assertEquals(1, persisted.svStrikeCount)

        // The time is up.
        component.lockStateManager.cooldownUntil = System.currentTimeMillis() - 1
        TestEnv.waitUntil(step = Duration.ofSeconds(1)) { lockScreen.isFinishing }
        assertEquals(Intent.CATEGORY_HOME, shadowOf(app).nextStartedActivity.categories.single())
        scheduler.destroy()
    }

    @Test
    fun slowScrollingOtherAppsAndAnInactiveMembershipDoNotLock() {
        guard(enabled = true, status = "trial")
        connectMonitoring()
        // One long, slow drag through the feed is no burst of flicks.
        front(DOUYIN, "com.ss.android.ugc.aweme.main.MainActivity")
        scroll(DOUYIN, 240, 1_000)
        assertTrue(!shortVideoLockRequested())
        // Chatting in WeChat is not its short-video feed.
        front("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        scroll("com.tencent.mm", 60, 5_000)
        assertTrue(!shortVideoLockRequested())
        // Leaving the app starts the count again.
        front(DOUYIN, "com.ss.android.ugc.aweme.main.MainActivity")
        scroll(DOUYIN, 20, 5_000)
        front("com.android.launcher")
        front(DOUYIN, "com.ss.android.ugc.aweme.main.MainActivity")
        scroll(DOUYIN, 20, 5_000)
        assertTrue(!shortVideoLockRequested())

        guard(enabled = true, status = "expired")
        TestEnv.waitUntil { !service.monitoring }
    }

    @Test
    fun uninstallScreensNamingTheAppOpenTheGuardUnlessVerifiedInTheLastFiveMinutes() {
        val admin = ComponentName(app, UninstallProtectionAdminReceiver::class.java)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(admin)
        connect()
        front("com.android.packageinstaller", text = "要卸载“抖音”吗？ 卸载")
        assertNull(startedActivity())
        Thread.sleep(350)
        front("com.android.packageinstaller", text = "要卸载“睡香香”吗？ 卸载")
        val guard = shadowOf(app).nextStartedActivity
        assertEquals(GalbeZoActivity::class.java.name, guard.component?.className)
        assertTrue(guard.getBooleanExtra("com.dravalix.android.extra.FROM_APP", false))
        Thread.sleep(850)
        front("com.android.settings", text = "设备管理应用 睡香香 停用此设备管理应用")
        assertEquals(GalbeZoActivity::class.java.name, startedActivity())

        component.galbeZoState.lockedUntil = System.currentTimeMillis() + 300_000L
        Thread.sleep(850)
        front("com.android.packageinstaller", text = "要卸载“睡香香”吗？ 卸载")
        assertNull(startedActivity())
        component.galbeZoState.lockedUntil = 0L
        app.getSystemService(DevicePolicyManager::class.java)!!.removeActiveAdmin(admin)
        Thread.sleep(850)
        front("com.android.packageinstaller", text = "要卸载“睡香香”吗？ 卸载")
        assertNull(startedActivity())
    }

    @Test
    fun intervalShrinksWithEachLockTodayButNotBelowThirtySeconds() {
        guard(enabled = true, status = "purchased", graceMinutes = 2)
        connectMonitoring()
        val lockStateManager = component.lockStateManager
        lockStateManager.windowStart = System.currentTimeMillis()
        val intervals = (0..2).map { lockStateManager.sessionCount = it; service.lockIntervalMs() }
        assertEquals(listOf(120_000L, 60_000L, 30_000L), intervals)
        lockStateManager.sessionCount = 1
        lockStateManager.windowStart = System.currentTimeMillis() - 3 * 60 * 60 * 1000L
        assertEquals(120_000L, service.lockIntervalMs())
    }
}
