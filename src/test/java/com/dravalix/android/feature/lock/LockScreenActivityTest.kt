package com.dravalix.android.feature.lock

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.dravalix.android.TestEnv
import com.dravalix.android.TestEnv.click
import com.dravalix.android.TestEnv.texts
import com.dravalix.android.lockcore.LockSchedulerService
import java.io.File
import java.time.Duration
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
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class LockScreenActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestEnv.useServer()
    }

    private val app get() = TestEnv.app
    private var service: ServiceController<LockSchedulerService>? = null
    private lateinit var trusted: String
    private lateinit var account: String

    @Before
    fun setUp() = TestEnv.reset()

    @After
    fun tearDown() {
        service?.destroy()
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /** A bedtime lock from the scheduler, then the lock screen it starts. */
    private fun lockAndOpen(minutesLeft: Int = 60): Activity {
        trusted = "guardian${System.nanoTime()}@example.com"
        account = TestEnv.login(trustedEmail = trusted)
        TestEnv.schedule(TestEnv.clock(-60), TestEnv.clock(minutesLeft), trustedEmail = trusted)
        service = Robolectric.buildService(LockSchedulerService::class.java, Intent("com.dravalix.android.action.LOCK_NOW"))
            .create().startCommand(0, 1)
        TestEnv.waitUntil { TestEnv.component.lockStateManager.isLocked() }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LockScreenActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(LockScreenActivity::class.java, intent).setup().get()
    }

    private fun password() = TestEnv.server.lastMail(trusted)!!.code

    private fun type(activity: Activity, digits: String) = digits.forEach { click(activity, it.toString()) }

    /** Hands the service the start the app asked for (UNLOCK), as Android would. */
    private fun deliverServiceStart() {
        val intent = shadowOf(app).nextStartedService
        service!!.withIntent(intent).startCommand(0, 2)
    }

    @Test
    fun lockScreenShowsClockQuotePromptDotsAndKeypad() {
        val activity = lockAndOpen()
        TestEnv.waitUntil { "输入信任人邮箱里的 6 位密码" in texts(activity) }
        val shown = texts(activity)
        assertTrue(shown.any { it.matches(Regex("\\d{2}:\\d{2}")) })
        assertTrue(shown.any { it in lock.quotes })
        assertTrue(shown.containsAll(listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")))
    }

    @Test
    fun rightPasswordOffersMinutesThenLeavesAndRelocksAtChosenTime() {
        val activity = lockAndOpen(minutesLeft = 20)
        TestEnv.waitUntil { "1" in texts(activity) }
        type(activity, password())
        TestEnv.waitUntil { "✅ 密码正确" in texts(activity) }
        val shown = texts(activity)
        assertTrue(shown.containsAll(listOf("5", "10", "15", "否")))
        assertFalse("30" in shown)

        click(activity, "10")
        TestEnv.waitUntil { shadowOf(app).peekNextStartedService() != null }
        deliverServiceStart()
        TestEnv.waitUntil { !TestEnv.component.lockStateManager.isLocked() && activity.isFinishing }
        val delay = TestEnv.component.lockStateManager.delayUntil!!
        assertTrue(kotlin.math.abs(delay - (System.currentTimeMillis() + 10 * 60_000L)) < 30_000)
    }

    @Test
    fun wrongPasswordsShowErrorThenLockoutCountdownWithoutKeypad() {
        val activity = lockAndOpen()
        TestEnv.waitUntil { "1" in texts(activity) }
        val wrong = if (password() == "000000") "111111" else "000000"
        type(activity, wrong)
        TestEnv.waitUntil { texts(activity).any { it.startsWith("密码错误") } }
        repeat(4) {
            TestEnv.waitUntil { "1" in texts(activity) && TestEnv.component.lockStateManager.isLocked() }
            type(activity, wrong)
            TestEnv.waitUntil { texts(activity).any { it.startsWith("密码错误") || it.startsWith("尝试次数过多") } }
        }
        TestEnv.waitUntil { texts(activity).any { it.startsWith("尝试次数过多，请等待 ") } }
        assertFalse("5" in texts(activity))
        val first = texts(activity).first { it.startsWith("尝试次数过多，请等待 ") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        TestEnv.waitUntil { texts(activity).none { it == first } }
    }

    @Test
    fun resendMailsANewPasswordAndStopsAtTheLimit() {
        val activity = lockAndOpen()
        TestEnv.waitUntil { "重发邮件" in texts(activity) }
        val firstCode = password()
        TestEnv.server.now = { System.currentTimeMillis() + 61_000 }
        click(activity, "重发邮件")
        TestEnv.waitUntil { TestEnv.server.outbox.count { it.to == trusted } == 2 }
        assertTrue(password() != firstCode)
        TestEnv.waitUntil { texts(activity).any { it.startsWith("重发邮件 (") } }

        repeat(2) { n ->
            TestEnv.server.now = { System.currentTimeMillis() + (n + 2) * 61_000 }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            TestEnv.waitUntil { "重发邮件" in texts(activity) }
            click(activity, "重发邮件")
            TestEnv.waitUntil { TestEnv.server.outbox.count { it.to == trusted } == n + 3 }
        }
        TestEnv.server.now = { System.currentTimeMillis() + 5 * 61_000 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        TestEnv.waitUntil { "重发邮件" in texts(activity) }
        click(activity, "重发邮件")
        TestEnv.waitUntil { "已达上限 (3/3)" in texts(activity) }
        TestEnv.server.now = System::currentTimeMillis
    }

    @Test
    fun earlyUnlockInShortVideoModeMailsAPassword() {
        trusted = "guardian${System.nanoTime()}@example.com"
        TestEnv.login(trustedEmail = trusted)
        TestEnv.component.lockStateManager.startCooldown(System.currentTimeMillis() + 5 * 60_000L)
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java).setup().get()
        TestEnv.waitUntil { "我需要提前解锁" in texts(activity) }
        assertFalse("免密解锁" in texts(activity).joinToString())
        click(activity, "我需要提前解锁")
        TestEnv.waitUntil { TestEnv.server.lastMail(trusted)?.purpose == "lock" }
    }

    @Test
    fun freeUnlockAsksConfirmationAndUnlocks() {
        val activity = lockAndOpen()
        TestEnv.waitUntil { "免密解锁（剩余 3/3）" in texts(activity) }
        click(activity, "免密解锁（剩余 3/3）")
        TestEnv.waitUntil { "确认使用本月第 1 次免密解锁？剩余 3 次" in texts(activity) }
        click(activity, "确认")
        TestEnv.waitUntil { shadowOf(app).peekNextStartedService() != null }
        assertEquals("com.dravalix.android.action.UNLOCK", shadowOf(app).peekNextStartedService().action)
        deliverServiceStart()
        TestEnv.waitUntil { activity.isFinishing }
    }

    @Test
    fun freeUnlockIsRefusedOnceTheMonthlyQuotaIsUsed() {
        lockAndOpen()
        kotlinx.coroutines.runBlocking {
            repeat(3) {
                TestEnv.component.passwordApi.requestFreeUnlock(com.dravalix.android.core.network.dto.FreeUnlockRequest("used-$it"))
            }
        }
        val fresh = Robolectric.buildActivity(LockScreenActivity::class.java).setup().get()
        TestEnv.waitUntil { "本月免密已用完" in texts(fresh) }
    }

    @Test
    fun postponeNeverPassesThePeriodEnd() {
        val activity = lockAndOpen(minutesLeft = 10)
        TestEnv.waitUntil { "1" in texts(activity) }
        val model = androidx.lifecycle.ViewModelProvider(activity as androidx.activity.ComponentActivity)[lock.LockViewModel::class.java]
        TestEnv.waitUntil { model.lockUntil != null }
        lock.LockViewModelAction(model, 1).invoke(30)
        TestEnv.waitUntil { TestEnv.component.lockStateManager.delayUntil != null }
        assertEquals(model.lockUntil, TestEnv.component.lockStateManager.delayUntil)
    }

    @Test
    fun bedtimeDiaryUploadsPhotoThenSavesWithItsUrl() {
        val activity = lockAndOpen()
        TestEnv.waitUntil { "写日记" in texts(activity) }
        click(activity, "写日记")
        TestEnv.waitUntil { "＋ 添加图片" in texts(activity) }
        click(activity, "＋ 添加图片")
        click(activity, "从相册选择")
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47)) }
        val request = shadowOf(activity).peekNextStartedActivityForResult()
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        TestEnv.waitUntil { texts(activity).any { it.startsWith("🖼 ") } }

        val editor = TestEnv.roots(activity).flatMap { all(it) }.filterIsInstance<android.widget.EditText>().single()
        editor.setText("今天早点睡")
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, "保存")
        TestEnv.waitUntil { "已保存 ✓" in texts(activity) }
        val diary = TestEnv.server.diariesOf(account).single()
        assertTrue(diary.title.matches(Regex("睡前随记 \\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")))
        assertEquals("今天早点睡", diary.content)
        assertEquals(1, diary.images.size)
    }

    @Test
    fun availableAppsListsAllowedAppsAndOpensTheChosenOne() {
        val activity = lockAndOpen()
        TestEnv.waitUntil { "可用应用" in texts(activity) }
        click(activity, "可用应用")
        TestEnv.waitUntil { "电话" in texts(activity) }
        assertTrue(texts(activity).containsAll(listOf("✉️ 发送短信", "📷 相机", "⏰ 时钟")))
        click(activity, "电话")
        assertEquals(Intent.ACTION_DIAL, shadowOf(app).nextStartedActivity.action)
    }

    private fun all(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
