package app.emailsettings

import android.content.Intent
import android.widget.CompoundButton
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.edit
import app.lock.storage.SettingsRepository
import app.lock.storage.settingsDataStore
import app.lockscreen.setup.Grants
import com.dravalix.android.MainActivity
import com.dravalix.android.TestEnv
import com.dravalix.android.TestEnv.click
import com.dravalix.android.TestEnv.texts
import com.dravalix.android.TestEnv.type
import com.dravalix.android.core.network.dto.SvEntitlementData
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The short-video guard's membership on the home page (status, trial, order, redeem), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestEnv.useServer()
    }

    @Before
    fun setUp() = TestEnv.reset()

    @After
    fun tearDown() {
        TestEnv.server.now = System::currentTimeMillis
        TestEnv.server.reachable = true
        Grants.settle()
    }

    private lateinit var controller: ActivityController<MainActivity>

    private fun ComponentActivity.show(text: String, step: Duration? = null) =
        runCatching { TestEnv.waitUntil(30_000, step) { texts(this).any { it.startsWith(text) } } }
            .getOrElse { error("\"$text\" not in ${texts(this)}") }

    /** Logged in with a trusted e-mail (and the trial started on the server if [trial]), past the wizard, on the home page. */
    private fun home(trial: Boolean = false): ComponentActivity {
        TestEnv.login()
        if (trial) runBlocking { TestEnv.component.svApi.startSvTrial() }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        click(activity, "退出向导")
        activity.show("guardian@example.com")
        return activity
    }

    /** The user leaves for the pay page and comes back. */
    private fun comeBack() {
        controller.pause().stop()
        controller.restart().start().resume()
    }

    private fun local() = runBlocking { TestEnv.component.settingsRepository.cache.first() }

    @Test
    fun turningTheGuardOnStartsTheTrialAndTheCardShowsItsEnd() {
        val activity = home()
        TestEnv.waitUntil { local().svEntitlementStatus == "trial_not_started" }
        assertFalse(texts(activity).any { it.startsWith("试用中") })
        TestEnv.roots(activity).flatMap { all(it) }.filterIsInstance<CompoundButton>()[1].performClick()
        activity.show("试用中 · 剩余约 7 天")
        assertTrue(local().shortVideoLockEnabled)
        assertEquals("trial", local().svEntitlementStatus)
    }

    @Test
    fun anExpiredTrialShowsItsWarning() {
        TestEnv.login()
        runBlocking {
            TestEnv.component.svApi.startSvTrial()
            TestEnv.component.settingsRepository.setShortVideoLockEnabled(true)
        }
        TestEnv.server.now = { System.currentTimeMillis() + 8 * 24 * 3_600_000L }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        click(controller.get(), "退出向导")
        controller.get().show("试用已到期 · ¥29.9 永久解锁")
        assertTrue(local().shortVideoLockEnabled)
    }

    @Test
    fun aGuardNotVerifiedForOverSevenDaysIsPausedWithItsNoticeUntilTheServerAnswers() {
        TestEnv.login()
        runBlocking {
            TestEnv.component.svApi.startSvTrial()
            TestEnv.component.serverSettingsRepository.fetchSettings()
            TestEnv.component.settingsRepository.setShortVideoLockEnabled(true)
            TestEnv.app.settingsDataStore.edit {
                it[SettingsRepository.svEntStatusKey] = "trial"
                it[SettingsRepository.svEntSyncedAtKey] = System.currentTimeMillis() - 8 * 24 * 3_600_000L
            }
        }
        TestEnv.server.reachable = false
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        click(activity, "退出向导")
        activity.show("防刷短视频已暂停")
        activity.show("距离上次联网校验已超过 7 天")
        TestEnv.waitUntil { !TestEnv.roots(activity).flatMap { all(it) }.filterIsInstance<CompoundButton>()[0].isChecked }

        TestEnv.server.reachable = true
        click(activity, "知道了")
        TestEnv.waitUntil { !local().svStaleNotice && !local().svStaleForced && local().enabled }
        assertFalse(texts(activity).contains("知道了"))
    }

    @Test
    fun payingOpensThePayUrlAndOnlyAPaidOrderUnlocks() {
        val activity = home(trial = true)
        activity.show("试用中 · 剩余约 7 天")
        click(activity, "试用中 · 剩余约 7 天")
        activity.show("解锁防刷短视频")
        click(activity, "微信支付")
        TestEnv.waitUntil { TestEnv.server.orderIds().isNotEmpty() }
        val orderId = TestEnv.server.orderIds().single()
        var opened: Intent? = null
        TestEnv.waitUntil { shadowOf(TestEnv.app).nextStartedActivity?.also { opened = it }?.action == Intent.ACTION_VIEW }
        assertEquals(TestEnv.server.baseUrl + "sv/pay/$orderId", opened!!.dataString)

        comeBack()
        activity.show("支付结果确认中", Duration.ofSeconds(2))
        assertEquals("trial", local().svEntitlementStatus)
        assertFalse(texts(activity).contains("已永久解锁"))

        TestEnv.server.markPaid(orderId)
        comeBack()
        activity.show("已永久解锁", Duration.ofSeconds(2))
        assertEquals("purchased", local().svEntitlementStatus)
    }

    @Test
    fun anUnknownCodeShowsTheServersErrorAndARegisteredCodeUnlocks() {
        val activity = home(trial = true)
        activity.show("试用中 · 剩余约 7 天")
        click(activity, "试用中 · 剩余约 7 天")
        activity.show("使用兑换码")
        click(activity, "使用兑换码")
        type(activity, "兑换码", "ABCD-EFGH-IJKL")
        click(activity, "兑换")
        activity.show("兑换码无效或已被使用")
        assertEquals("trial", local().svEntitlementStatus)

        TestEnv.server.registerRedeemCode("WXYZ-2026-GOOD")
        type(activity, "兑换码", "WXYZ-2026-GOOD")
        click(activity, "兑换")
        activity.show("已永久解锁")
        assertEquals("purchased", local().svEntitlementStatus)
    }

    @Test
    fun anExpiredEntitlementTurnsTheScreenLockOffOnlyWhileTheGuardIsOn() = runBlocking {
        val store = TestEnv.component.settingsRepository
        val manager = TestEnv.component.entitlementManager
        manager.applyEntitlement(SvEntitlementData(status = "expired"))
        assertTrue(store.cache.first().enabled)
        store.setShortVideoLockEnabled(true)
        manager.applyEntitlement(SvEntitlementData(status = "expired"))
        assertFalse(store.cache.first().enabled)
        assertTrue(store.cache.first().shortVideoLockEnabled)
    }

    private fun all(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
