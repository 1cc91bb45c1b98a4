package app.auth

import android.widget.CheckBox
import androidx.activity.ComponentActivity
import com.dravalix.android.MainActivity
import com.dravalix.android.TestEnv
import com.dravalix.android.TestEnv.click
import com.dravalix.android.TestEnv.texts
import com.dravalix.android.TestEnv.type
import com.dravalix.android.core.network.dto.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The account screens composed in MainActivity as NavHostGraph calls them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestEnv.useServer()
    }

    @After
    fun tearDown() = TestEnv.settle()

    @Before
    fun setUp() = TestEnv.reset()

    private fun show(content: () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        c.c_2.a(activity, content)
        TestEnv.waitUntil { true }
        return activity
    }

    private fun newEmail() = "user${System.nanoTime()}@example.com"

    @Test
    fun registerNeedsConsentThenHandsTheEmailOnAndATakenEmailShowsTheError() {
        var registered: String? = null
        val screen = show { RegisterScreen(onRegisterSuccess = { registered = it }, onBackClick = {}) }
        val email = newEmail()
        type(screen, "邮箱", email)
        type(screen, "密码（至少 6 位）", "secret123")
        type(screen, "确认密码", "secret124")
        assertFalse(TestEnv.find(screen, "注册")!!.isEnabled)
        type(screen, "确认密码", "secret123")
        TestEnv.roots(screen).flatMap { all(it) }.filterIsInstance<CheckBox>().single().performClick()
        TestEnv.waitUntil { TestEnv.find(screen, "注册")!!.isEnabled }

        click(screen, "注册")
        TestEnv.waitUntil { registered != null }
        assertEquals(email, registered)
        assertEquals("verify_email", TestEnv.server.lastMail(email)?.purpose)

        val again = show { RegisterScreen(onRegisterSuccess = { registered = "again" }, onBackClick = {}) }
        type(again, "邮箱", email)
        type(again, "密码（至少 6 位）", "secret123")
        type(again, "确认密码", "secret123")
        TestEnv.roots(again).flatMap { all(it) }.filterIsInstance<CheckBox>().single().performClick()
        TestEnv.waitUntil { TestEnv.find(again, "注册")!!.isEnabled }
        click(again, "注册")
        TestEnv.waitUntil { "邮箱已注册" in texts(again) }
        assertEquals(email, registered)
    }

    @Test
    fun verifyEmailTakesTheMailedCodeAndResendMailsANewOne() {
        val email = newEmail()
        TestEnv.server.registerAndLogin(email, "secret123")
        var verified = false
        val screen = show { VerifyEmailScreen(email = email, onVerifySuccess = { verified = true }) }

        val first = TestEnv.server.lastMail(email)!!.code
        type(screen, "6 位验证码", if (first == "000000") "111111" else "000000")
        click(screen, "验证")
        TestEnv.waitUntil { "验证码错误" in texts(screen) }
        assertFalse(verified)

        click(screen, "重新发送验证码")
        TestEnv.waitUntil { TestEnv.server.outbox.count { it.to == email } == 2 }
        val code = TestEnv.server.lastMail(email)!!.code
        type(screen, "6 位验证码", code)
        click(screen, "验证")
        TestEnv.waitUntil { verified }
    }

    @Test
    fun loginStoresTokensOnlyForTheRightPassword() {
        val email = newEmail()
        TestEnv.server.registerAndLogin(email, "secret123")
        var loggedIn = false
        val screen = show { LoginScreen(onRegisterClick = {}, onLoginSuccess = { loggedIn = true }, onForgotPasswordClick = {}) }

        type(screen, "邮箱", email)
        type(screen, "密码", "wrong-password")
        click(screen, "登录")
        TestEnv.waitUntil { "邮箱或密码错误" in texts(screen) }
        assertFalse(TestEnv.component.tokenStore.hasToken())

        type(screen, "密码", "secret123")
        click(screen, "登录")
        TestEnv.waitUntil { loggedIn }
        assertTrue(TestEnv.component.tokenStore.hasToken())
        TestEnv.waitUntil {
            TestEnv.server.events().any { it.name == "app.active" && it.properties["trigger"]?.asString == "login" && it.account == email }
        }
    }

    @Test
    fun forgotPasswordResetsWithTheMailedCode() {
        val email = newEmail()
        TestEnv.server.registerAndLogin(email, "secret123")
        val screen = show { ForgotPasswordScreen(onBackClick = {}) }

        type(screen, "邮箱", email)
        click(screen, "发送验证码")
        TestEnv.waitUntil { TestEnv.server.lastMail(email)?.purpose == "reset_password" }
        type(screen, "6 位验证码", TestEnv.server.lastMail(email)!!.code)
        type(screen, "新密码（至少 6 位）", "newsecret")
        click(screen, "重置密码")
        TestEnv.waitUntil { "密码已重置，请返回登录" in texts(screen) }

        val api = TestEnv.component.authApi
        assertTrue(runBlocking { api.login(LoginRequest(email, "newsecret")) }.data != null)
        assertTrue(runCatching { runBlocking { api.login(LoginRequest(email, "secret123")) } }.isFailure)
    }

    private fun all(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
