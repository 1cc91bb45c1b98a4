package app.navigation.onboarding

import android.app.admin.DevicePolicyManager
import android.provider.Settings
import app.lock.storage.OnboardingRepository
import app.lockscreen.setup.Grants
import com.dravalix.android.MainActivity
import com.dravalix.android.TestEnv
import com.dravalix.android.TestEnv.click
import com.dravalix.android.TestEnv.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The first-run wizard composed in MainActivity as NavHostGraph calls OnboardingWizardScreen, with the shadows granting or refusing each step. */
@RunWith(RobolectricTestRunner::class)
class OnboardingWizardScreenTest {
    private var finished = 0

    @Before
    fun setUp() = TestEnv.reset()

    @After
    fun settle() = Grants.settle()

    private fun show(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        c.c_2.a(controller.get()) { OnboardingWizardScreen(onFinish = { finished++ }) }
        return controller
    }

    private fun screen(controller: ActivityController<MainActivity>, vararg shown: String) =
        TestEnv.waitUntil { shown.all { it in texts(controller.get()) } }

    /** The user leaves for the system page and comes back. */
    private fun comeBack(controller: ActivityController<MainActivity>) {
        controller.pause().stop().restart().start().resume()
    }

    @Test
    fun firstRunListsTheMissingStepsAndEachButtonOpensItsSystemPage() {
        Grants.set()
        val first = show()
        screen(first, "第 1 / 6 步", "🔔", "通知权限", "用于显示调度状态，以及密码邮件发送失败时提醒你。", "去开启", "跳过此步")
        click(first.get(), "去开启")
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(first.get()).lastRequestedPermission.requestedPermissions.single())

        Grants.set(notifications = true, battery = true)
        val second = show()
        screen(second, "第 1 / 4 步", "♿", "无障碍服务")
        click(second.get(), "去开启")
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(second.get()).nextStartedActivity.action)
        click(second.get(), "跳过此步")
        screen(second, "第 2 / 4 步", "⏰", "精确闹钟")
        click(second.get(), "去开启")
        val alarm = shadowOf(second.get()).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, alarm.action)
        assertEquals("package:com.dravalix.android", alarm.dataString)
        click(second.get(), "跳过此步")
        screen(second, "第 3 / 4 步", "🚀", "自启动", "去设置", "我已设置")
        click(second.get(), "去设置")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(second.get()).nextStartedActivity.action)
        click(second.get(), "跳过此步")
        screen(second, "第 4 / 4 步", "🛡️", "卸载防护", "暂不开启")
        click(second.get(), "去开启")
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, shadowOf(second.get()).nextStartedActivity.action)
    }

    @Test
    fun comingBackReChecksTheStepAGrantedOneShowsEnabledAndMovesOnARefusedOneStays() {
        Grants.set(notifications = true, autoStart = true, deviceAdmin = true, battery = true)
        val wizard = show()
        screen(wizard, "第 1 / 2 步", "无障碍服务")
        comeBack(wizard)
        screen(wizard, "第 1 / 2 步", "无障碍服务", "去开启")
        assertFalse("✅ 已开启" in texts(wizard.get()))

        Grants.accessibility(true)
        comeBack(wizard)
        screen(wizard, "✅ 已开启")
        assertFalse("去开启" in texts(wizard.get()))
        screen(wizard, "第 2 / 2 步", "精确闹钟", "去开启")
    }

    @Test
    fun autoStartConfirmedMovesOnAndSkipsAreListedOnTheDonePage() {
        Grants.set(notifications = true, accessibility = true, exactAlarm = true, battery = true)
        val wizard = show()
        screen(wizard, "第 1 / 2 步", "自启动", "我已设置")
        click(wizard.get(), "我已设置")
        screen(wizard, "第 2 / 2 步", "卸载防护", "暂不开启")
        assertTrue(runBlocking { OnboardingRepository(TestEnv.app).isAutostartConfirmed() })
        click(wizard.get(), "暂不开启")
        screen(wizard, "🎉", "设置完成", "跳过的项目可随时在 菜单 → 权限设置 里补齐")
        val shown = texts(wizard.get())
        assertEquals(listOf("✅ ", "自启动", "⏭️ ", "卸载防护", "（已跳过）"), shown.subList(shown.indexOf("✅ "), shown.indexOf("（已跳过）") + 1))
    }

    @Test
    fun startUsingFinishesAndTheWizardIsNotShownAgainOnceNothingIsMissing() {
        Grants.set(notifications = true, accessibility = true, exactAlarm = true, battery = true, deviceAdmin = true)
        val wizard = show()
        screen(wizard, "第 1 / 1 步", "自启动")
        click(wizard.get(), "我已设置")
        screen(wizard, "🎉", "设置完成", "开始使用")
        assertFalse("跳过的项目可随时在 菜单 → 权限设置 里补齐" in texts(wizard.get()))
        click(wizard.get(), "开始使用")
        assertEquals(1, finished)

        val again = show()
        TestEnv.waitUntil { finished == 2 }
        assertFalse(texts(again.get()).any { it.startsWith("第 ") })
    }
}
