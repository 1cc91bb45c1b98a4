package app.permission

import android.app.admin.DevicePolicyManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.lockscreen.setup.Grants
import com.dravalix.android.MainActivity
import com.dravalix.android.TestEnv
import com.dravalix.android.TestEnv.texts
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The permission settings page composed in MainActivity as NavHostGraph calls PermissionsWizardScreen. */
@RunWith(RobolectricTestRunner::class)
class PermissionsWizardScreenTest {
    private val titles = listOf("通知权限", "无障碍服务", "精确闹钟", "忽略电池优化", "卸载防护（推荐）")

    @After
    fun tearDown() = TestEnv.settle()

    @Before
    fun setUp() = TestEnv.reset()

    private fun show(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        c.c_2.a(controller.get()) { PermissionsWizardScreen(onBack = {}) }
        TestEnv.waitUntil { "权限设置" in texts(controller.get()) }
        return controller
    }

    /** Each row's mark (✅ or ❌), read just before its title. */
    private fun marks(activity: MainActivity): List<String> = texts(activity).let { shown -> titles.map { shown[shown.indexOf(it) - 1] } }

    /** Clicks the "去开启" of the row titled [title]. */
    private fun open(activity: MainActivity, title: String) {
        val views = TestEnv.roots(activity).flatMap { all(it) }.filterIsInstance<TextView>()
        val row = views.indexOfFirst { it.text.toString() == title }
        var target: View? = views.drop(row).first { it.text.toString() == "去开启" }
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        target!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun rowsShowTheRealStatesOpenTheirSystemPagesAndRefreshOnResume() {
        Grants.set(notifications = true, battery = true)
        val page = show()
        assertEquals(listOf("✅", "❌", "❌", "✅", "❌"), marks(page.get()))

        open(page.get(), "无障碍服务")
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(page.get()).nextStartedActivity.action)
        open(page.get(), "精确闹钟")
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(page.get()).nextStartedActivity.action)
        open(page.get(), "卸载防护（推荐）")
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, shadowOf(page.get()).nextStartedActivity.action)

        Grants.set(accessibility = true, exactAlarm = true, deviceAdmin = true)
        page.pause().resume()
        TestEnv.waitUntil { marks(page.get()) == listOf("❌", "✅", "✅", "❌", "✅") }
        open(page.get(), "通知权限")
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(page.get()).lastRequestedPermission.requestedPermissions.single())
        open(page.get(), "忽略电池优化")
        val battery = shadowOf(page.get()).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.action)
        assertEquals("package:com.dravalix.android", battery.dataString)
    }
}
