package app.ui.home

import com.dravalix.android.MainActivity
import com.dravalix.android.TestEnv
import com.dravalix.android.TestEnv.click
import com.dravalix.android.TestEnv.texts
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home page composed in MainActivity as NavHostGraph calls HomeScreen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestEnv.useServer()
    }

    @Before
    fun setUp() = TestEnv.reset()

    @Test
    fun nightMenuRowsAndTheSetUpBannerCallTheirHandlers() {
        TestEnv.login(trustedEmail = "guardian@example.com")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        c.c_2.a(activity) {
            HomeScreen(
                { calls += "diary" }, { calls += "permissions" }, { calls += "onboarding" }, { calls += "logout" }, { calls += "login" },
                { calls += "lock" }, isSetupComplete = false,
            )
        }
        TestEnv.waitUntil { "guardian@example.com" in texts(activity) }
        for (row in listOf("测试锁屏", "我的日记", "权限设置", "退出登录", "\uD83D\uDEE1\uFE0F 尚未完成授权")) click(activity, row)
        assertEquals(listOf("lock", "diary", "permissions", "logout", "onboarding"), calls)
        click(activity, "关于")
        TestEnv.waitUntil { "关于 示例应用" in texts(activity) }
    }
}
