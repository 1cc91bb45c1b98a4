package com.dravalix.android.feature.uninstall

import android.app.admin.DeviceAdminReceiver
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.lockscreen.setup.Grants
import com.dravalix.android.MainActivity
import com.dravalix.android.TestEnv
import com.dravalix.android.TestEnv.click
import com.dravalix.android.TestEnv.texts
import com.dravalix.android.TestEnv.type
import com.dravalix.android.lockcore.UninstallProtectionAdminReceiver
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

/** The uninstall guard page as the night menu opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GalbeZoActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestEnv.useServer()
    }

    @Before
    fun setUp() = TestEnv.reset()

    @After
    fun tearDown() = Grants.settle()

    private val admin get() = ComponentName(TestEnv.app, UninstallProtectionAdminReceiver::class.java)
    private val dpm get() = TestEnv.app.getSystemService(DevicePolicyManager::class.java)!!

    private fun ComponentActivity.show(text: String) =
        runCatching { TestEnv.waitUntil { text in texts(this) } }.getOrElse { error("\"$text\" not in ${texts(this)}") }

    /** Logged in, past the wizard, on the home page. */
    private fun home(): ComponentActivity {
        TestEnv.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main, "退出向导")
        main.show("卸载应用")
        return main
    }

    /** The night menu's 卸载应用 row; the page starts as Android starts it. */
    private fun open(main: ComponentActivity): GalbeZoActivity {
        click(main, "卸载应用")
        return Robolectric.buildActivity(GalbeZoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun theMailedCodeRemovesDeviceAdminForFiveMinutesAndAWrongOneDoesNot() {
        Grants.deviceAdmin(true)
        val page = open(home())
        page.show("验证码已发送至 g***@example.com")
        val code = TestEnv.server.lastMail("guardian@example.com")!!.let { assertEquals("uninstall", it.purpose); it.code }
        type(page, "6 位验证码", if (code == "000000") "111111" else "000000")
        click(page, "验证")
        page.show("验证码错误")
        assertTrue(dpm.isAdminActive(admin))

        type(page, "6 位验证码", code)
        click(page, "验证")
        TestEnv.waitUntil { page.isFinishing }
        assertFalse(dpm.isAdminActive(admin))
        val left = TestEnv.component.galbeZoState.lockedUntil - System.currentTimeMillis()
        assertTrue("$left", left in 290_000..300_000)
    }

    @Test
    fun thePermissionRowAsksForDeviceAdminAndBackLeavesTheGuardForTheApp() {
        val main = home()
        click(main, "权限设置")
        main.show("卸载防护（推荐）")
        TestEnv.roots(main).flatMap { all(it) }.filter { (it as? TextView)?.text == "去开启" }[4].performClick()
        val request = shadowOf(main).nextStartedActivity
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.action)
        assertEquals(admin, request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName::class.java))
        main.onBackPressedDispatcher.onBackPressed()
        main.show("卸载应用")

        val page = open(main)
        page.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun askingToDeactivateDeviceAdminShowsTheWarning() {
        assertEquals(
            "关闭设备管理器后，睡香香将无法防止卸载。确定要关闭吗？",
            UninstallProtectionAdminReceiver().onDisableRequested(TestEnv.app, Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLE_REQUESTED)),
        )
    }

    private fun all(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
