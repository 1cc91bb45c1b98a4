package app.ui.logout

import com.dravalix.android.MainActivity
import com.dravalix.android.TestEnv
import com.dravalix.android.TestEnv.click
import com.dravalix.android.TestEnv.texts
import com.dravalix.android.TestEnv.type
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogoutConfirmScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestEnv.useServer()
    }

    @After
    fun tearDown() = TestEnv.settle()

    @Before
    fun setUp() = TestEnv.reset()

    private var loggedOut = false

    private fun open(): MainActivity {
        val trusted = "guardian${System.nanoTime()}@example.com"
        TestEnv.login(trustedEmail = trusted)
        TestEnv.schedule("22:30", "07:00", trustedEmail = trusted)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        c.c_2.a(activity) { LogoutConfirmScreen(onBack = {}, onLogoutSuccess = { loggedOut = true }) }
        TestEnv.waitUntil { "退出密码已发送至 $trusted" in texts(activity) }
        assertEquals("exit", TestEnv.server.lastMail(trusted)?.purpose)
        return activity
    }

    private fun wrongCode(trusted: String) = if (TestEnv.server.lastMail(trusted)!!.code == "000000") "111111" else "000000"

    @Test
    fun theMailedExitPasswordClearsTokensAndSettings() {
        val screen = open()
        val mail = TestEnv.server.outbox.last { it.purpose == "exit" }
        type(screen, "6 位退出密码", wrongCode(mail.to))
        click(screen, "确认退出")
        TestEnv.waitUntil { "密码错误，还可尝试 4 次" in texts(screen) }
        assertFalse(loggedOut)

        type(screen, "6 位退出密码", mail.code)
        click(screen, "确认退出")
        TestEnv.waitUntil { loggedOut }
        assertFalse(TestEnv.component.tokenStore.hasToken())
        assertNull(runBlocking { TestEnv.component.settingsRepository.cache.first().trustedEmail })
    }

    @Test
    fun fiveWrongExitPasswordsLockTheFormWithACountdown() {
        val screen = open()
        val mail = TestEnv.server.outbox.last { it.purpose == "exit" }
        repeat(5) { n ->
            type(screen, "6 位退出密码", wrongCode(mail.to))
            click(screen, "确认退出")
            if (n < 4) TestEnv.waitUntil { "密码错误，还可尝试 ${4 - n} 次" in texts(screen) }
        }
        TestEnv.waitUntil { texts(screen).any { it.startsWith("尝试次数过多，请等待") } }
        assertFalse(TestEnv.find(screen, "确认退出")!!.isEnabled)
        assertFalse(loggedOut)
    }
}
