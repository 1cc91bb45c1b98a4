package app.update

import android.app.NotificationManager
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import app.lockscreen.setup.Grants
import com.dravalix.android.MainActivity
import com.dravalix.android.TestEnv
import com.dravalix.android.TestEnv.click
import com.dravalix.android.TestEnv.texts
import java.io.File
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

/** The in-app update on the home (settings) page, through MainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestEnv.useServer()
    }

    /** FileProvider keeps the roots it resolved in a static map; each test has its own cache directory. */
    @Before
    fun setUp() {
        TestEnv.reset()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        TestEnv.server.setLatestVersion(1, "1.0.0")
        TestEnv.server.apkAvailable = true
        TestEnv.server.reachable = true
        Grants.settle()
    }

    private fun ComponentActivity.show(text: String) =
        runCatching { TestEnv.waitUntil { text in texts(this) } }.getOrElse { error("\"$text\" not in ${texts(this)}") }

    /** Logged in, past the wizard, on the home page. */
    private fun home(): ActivityController<MainActivity> {
        TestEnv.login()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        click(controller.get(), "退出向导")
        controller.get().show("guardian@example.com")
        return controller
    }

    @Test
    fun aNewerVersionDownloadsAndInstallsOnceUnknownSourcesAreAllowed() {
        TestEnv.server.setLatestVersion(2, "1.2.0")
        val activity = home().get()
        activity.show("发现新版本 1.2.0")
        click(activity, "立即更新")
        TestEnv.waitUntil { texts(activity).any { it.startsWith("正在下载 ") } }
        activity.show("下载完成，点击安装")

        click(activity, "安装")
        activity.show("允许安装未知应用")
        click(activity, "去设置")
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.action)
        assertEquals("package:com.dravalix.android", settings.dataString)

        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        click(activity, "安装")
        val installer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertTrue(installer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("content://com.dravalix.android.fileprovider/cache/apk/update-2.apk", installer.dataString)
        assertTrue(File(activity.cacheDir, "apk/update-2.apk").length() > 8 * 1024)
    }

    @Test
    fun aFailedOrBrokenDownloadShowsTheFailureAndRetries() {
        TestEnv.server.setLatestVersion(2, "1.2.0")
        TestEnv.server.apkAvailable = false
        val activity = home().get()
        click(activity, "立即更新")
        activity.show("更新失败：HTTP 404")
        TestEnv.server.reachable = false
        click(activity, "重试")
        TestEnv.waitUntil { texts(activity).any { it.startsWith("更新失败：") && it != "更新失败：HTTP 404" } }
        TestEnv.server.reachable = true
        TestEnv.server.apkAvailable = true
        click(activity, "重试")
        activity.show("下载完成，点击安装")
    }

    @Test
    fun theUpdateNotificationOpensTheUpdateOnTheHomePage() {
        val controller = home()
        assertFalse(texts(controller.get()).any { it.startsWith("发现新版本") })
        TestEnv.server.setLatestVersion(2, "1.2.0")
        TestEnv.component.updateNotifier.notifyUpdate("1.2.0")
        val notification = shadowOf(TestEnv.app.getSystemService(NotificationManager::class.java)).getNotification(1002)
        controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
        controller.get().show("发现新版本 1.2.0")
    }
}
