package app.navigation

import android.widget.CompoundButton
import androidx.activity.ComponentActivity
import app.lockscreen.setup.Grants
import com.dravalix.android.MainActivity
import com.dravalix.android.TestEnv
import com.dravalix.android.TestEnv.click
import com.dravalix.android.TestEnv.texts
import com.dravalix.android.TestEnv.type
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

/** The pages as MainActivity hosts NavHostGraph, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NavHostGraphTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestEnv.useServer()
    }

    @Before
    fun setUp() = TestEnv.reset()

    @After
    fun tearDown() = Grants.settle()

    private fun launch(): ComponentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun ComponentActivity.show(text: String) =
        runCatching { TestEnv.waitUntil { text in texts(this) } }.getOrElse { error("\"$text\" not in ${texts(this)}") }

    private fun ComponentActivity.back() = onBackPressedDispatcher.onBackPressed()

    /** Logged in with a trusted e-mail, past the wizard, on the home page. */
    private fun home(): Pair<String, ComponentActivity> {
        val email = TestEnv.login()
        val activity = launch()
        click(activity, "退出向导")
        activity.show("guardian@example.com")
        return email to activity
    }

    private fun mailed(purpose: String): String {
        TestEnv.waitUntil { TestEnv.server.lastMail("guardian@example.com")?.purpose == purpose }
        return TestEnv.server.lastMail("guardian@example.com")!!.code
    }

    @Test
    fun theWizardLeadsToLoginWithoutATokenAndBackLeavesAsTheGraphSays() {
        val activity = launch()
        activity.show("权限设置向导")
        click(activity, "退出向导")
        activity.show("没有账号？注册")
        click(activity, "没有账号？注册")
        activity.show("已有账号？登录")
        activity.back()
        activity.show("没有账号？注册")
        assertFalse(activity.isFinishing)
        activity.back()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withEverythingGrantedAndATokenTheStartSkipsTheWizardToHome() {
        Grants.set(notifications = true, accessibility = true, exactAlarm = true, battery = true, autoStart = true, deviceAdmin = true)
        TestEnv.login()
        launch().show("测试锁屏")
    }

    @Test
    fun loginThenTheMenuReachesTheDiaryAndLogoutReturnsToLogin() {
        val email = TestEnv.login()
        TestEnv.component.tokenStore.clearTokens()
        val activity = launch()
        click(activity, "退出向导")
        type(activity, "邮箱", email)
        type(activity, "密码", "secret123")
        click(activity, "登录")
        activity.show("测试锁屏")

        click(activity, "我的日记")
        activity.show("还没有日记，点右下角开始写第一篇")
        activity.back()
        activity.show("测试锁屏")
        click(activity, "退出登录")
        activity.show("退出密码已发送至 guardian@example.com")
        type(activity, "6 位退出密码", mailed("exit"))
        click(activity, "确认退出")
        activity.show("没有账号？注册")
        assertFalse(TestEnv.component.tokenStore.hasToken())
        activity.back()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theScreenLockGoesOffOnlyWithTheMailedCodeAndBackOnDirectlyThenANewCodeChangesTheTrustedEmail() {
        val (email, activity) = home()
        val switch = { TestEnv.roots(activity).flatMap { all(it) }.filterIsInstance<CompoundButton>().first() }
        switch().performClick()
        activity.show("发送验证码到信任邮箱")
        click(activity, "发送验证码到信任邮箱")
        val code = mailed("settings_change")
        type(activity, "6 位验证码", if (code == "000000") "111111" else "000000")
        click(activity, "确认关闭")
        activity.show("验证码错误")
        assertTrue(TestEnv.server.settingsOf(email)!!.enabled)
        type(activity, "6 位验证码", code)
        click(activity, "确认关闭")
        TestEnv.waitUntil { !TestEnv.server.settingsOf(email)!!.enabled && !switch().isChecked }

        switch().performClick()
        TestEnv.waitUntil { TestEnv.server.settingsOf(email)!!.enabled }
        click(activity, "信任人邮箱")
        type(activity, "新的信任人邮箱", "mom@example.com")
        activity.show("发送验证码")
        click(activity, "发送验证码")
        TestEnv.waitUntil { mailed("settings_change") != code }
        type(activity, "6 位验证码", mailed("settings_change"))
        click(activity, "保存")
        TestEnv.waitUntil { TestEnv.server.settingsOf(email)!!.trustedEmail == "mom@example.com" }
    }

    @Test
    fun theTrustedEmailChangesWithTheCodeAndTheScheduleIsSavedForTheScheduler() {
        val (email, activity) = home()
        click(activity, "信任人邮箱")
        type(activity, "新的信任人邮箱", "mom@example.com")
        click(activity, "发送验证码")
        type(activity, "6 位验证码", mailed("settings_change"))
        click(activity, "保存")
        TestEnv.waitUntil { TestEnv.server.settingsOf(email)!!.trustedEmail == "mom@example.com" }
        activity.show("mom@example.com")

        val start = TestEnv.clock(120)
        val end = TestEnv.clock(240)
        click(activity, "锁屏时段")
        type(activity, "开始时间", start)
        type(activity, "结束时间", end)
        click(activity, "保存")
        TestEnv.waitUntil { TestEnv.server.settingsOf(email)!!.lockStartTime == start }
        assertEquals(end, TestEnv.server.settingsOf(email)!!.lockEndTime)
    }

    @Test
    fun theNightMenuStartsTheTestLockOpensItsPagesWhereGrantsEndTheNoticeAndTheAutoStartCard() {
        val (_, activity) = home()
        activity.show("本月剩余免密解锁 3/3，每月 1 日重置")
        while (shadowOf(TestEnv.app).nextStartedService != null) Unit
        click(activity, "测试锁屏")
        TestEnv.waitUntil { shadowOf(TestEnv.app).peekNextStartedService()?.action == "com.dravalix.android.action.TEST_LOCK" }

        assertTrue(texts(activity).any { "尚未完成授权" in it })
        click(activity, "权限设置")
        activity.show("以下权限缺一不可，否则到点锁屏可能不生效：")
        Grants.set(notifications = true, accessibility = true, exactAlarm = true, battery = true)
        activity.back()
        activity.show("测试锁屏")
        assertFalse(texts(activity).any { "尚未完成授权" in it })
        click(activity, "关于")
        activity.show("关于 示例应用")
        click(activity, "知道了")
        click(activity, "去开启")
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).nextStartedActivity.action)
    }

    private fun all(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
