// The start: runs 睡香香 with Robolectric as the Android host, against the stand-in server on 127.0.0.1.
package com.dravalix.android

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.admin.DeviceAdminReceiver
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.dravalix.android.lockcore.AlarmReceiver
import com.dravalix.android.lockcore.LockAccessibilityService
import com.dravalix.android.lockcore.LockSchedulerService
import com.dravalix.android.lockcore.UninstallProtectionAdminReceiver
import app.lockscreen.setup.Grants
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/**
 * Starts the app as Android does (App, then MainActivity), then plays the host's part for the steps in
 * -Dstart.steps (comma-separated): `account[=TRUSTED|none]` (an account on the server, logged in, with that trusted
 * e-mail on the server), `schedule=HH:mm-HH:mm`
 * (the nightly period, with the trusted e-mail), `version=N` (the server's latest versionCode), `launch` (the
 * process starts again: App, then MainActivity), `boot`,
 * `alarm` (fires the next-lock alarm), `period_end` (fires the period-end alarm), `wait=S` (S seconds pass, and the alarms that fall due fire),
 * `click=TEXT` (clicks the view showing TEXT), `type=TEXT` (types into the text field), `back` (the system back key),
 * `fill=HINT:TEXT` (types into the field with that hint), `code=HINT` (types the last mailed code there),
 * `tick[=N]` (clicks the (N-th, from 0) check box), `resume` (the user leaves the app and comes back), `describe=TEXT` (clicks the icon or image described as TEXT), `shoot` (the system camera
 * answers the app's request with a photo), `password` (the user
 * reads the last lock password from the trusted e-mail and types it on the keypad), `pick` (the system picker
 * answers the app's request for an image with a small PNG), `apk=none` (the server's APK answers 404; `apk` serves it again),
 * `allow_install` (the user allows the app to install unknown apps), `notification` (the user taps the latest notification),
 * `admin` (the user accepts the device-admin activation), `disable_admin` (the user asks Settings to deactivate it; prints the
 * system's warning),
 * `accessibility` (the user turns the app's accessibility service on; Android binds it), `window=PKG[/CLASS][:TEXT]` (a window
 * of app PKG, showing TEXT, comes to the front), `scroll=N/MS` (N vertical scrolls in that window, MS ms apart),
 * `grant=notifications|exact_alarm|battery` (the user grants that on the system page; a pending permission request is
 * answered with the grant).
 * After each step it prints the screen, notifications, alarms, lock state, mails and events; the last screen
 * of the 360×800 dp phone, with its open dialogs over it, is saved to app/target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class StartApp {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestEnv.useServer()
    }

    private val app get() = TestEnv.app
    private var service: ServiceController<LockSchedulerService>? = null
    private var accessibility: LockAccessibilityService? = null
    private var front: String? = null
    private var top: Activity? = null
    private var startId = 0
    private val time = SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault())

    @Test
    fun start() {
        TestEnv.reset()
        top = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        report("启动")
        for (step in System.getProperty("start.steps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val (name, arg) = step.split('=', limit = 2).let { it[0] to it.getOrNull(1) }
            when (name) {
                "account" -> TestEnv.login(if (arg == "none") null else arg ?: "guardian@example.com")
                "schedule" -> arg!!.split('-').let { TestEnv.schedule(it[0], it[1]) }
                "version" -> TestEnv.server.setLatestVersion(arg!!.toInt(), "1.$arg.0")
                "launch" -> {
                    app.onCreate()
                    top = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                }
                "boot" -> app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
                "alarm" -> nextLockAlarm()?.operation?.send() ?: println("(没有下次锁屏闹钟)")
                "period_end" -> AlarmReceiver.periodEndPendingIntent(app).send()
                "click" -> runCatching { TestEnv.click(top!!, arg!!) }.onFailure { println("（${it.message}）") }
                "type" -> TestEnv.roots(top!!).flatMap { views(it) }.filterIsInstance<EditText>().first().setText(arg)
                "back" -> (top as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                "fill" -> arg!!.split(':', limit = 2).let { TestEnv.type(top!!, it[0], it[1]) }
                "code" -> TestEnv.type(top!!, arg!!, TestEnv.server.outbox.last().code)
                "shoot" -> {
                    val request = shadowOf(top!!).peekNextStartedActivityForResult()
                    val output = request.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT, android.net.Uri::class.java)!!
                    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF26A69A.toInt()) }
                        .compress(Bitmap.CompressFormat.PNG, 100, File(app.cacheDir, output.lastPathSegment!!).outputStream())
                    shadowOf(top!!).receiveResult(request.intent, Activity.RESULT_OK, null)
                }
                "describe" -> TestEnv.clickDescribed(top!!, arg!!)
                "tick" -> TestEnv.roots(top!!).flatMap { views(it) }.filterIsInstance<CompoundButton>()[arg?.toInt() ?: 0].performClick()
                "resume" -> org.robolectric.util.ReflectionHelpers.getField<org.robolectric.android.controller.ActivityController<*>>(shadowOf(top!!), "controller")
                    .pause().stop().restart().start().resume()
                "password" -> TestEnv.server.outbox.last { it.purpose == "lock" }.code.forEach { TestEnv.click(top!!, it.toString()) }
                "pick" -> {
                    val png = File(app.cacheDir, "picked.png")
                    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFEF6C00.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, png.outputStream())
                    val request = shadowOf(top!!).peekNextStartedActivityForResult()
                    shadowOf(top!!).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(png)))
                }
                "accessibility" -> {
                    Grants.accessibility(true)
                    accessibility = Robolectric.buildService(LockAccessibilityService::class.java).create().get()
                        .also { ReflectionHelpers.callInstanceMethod<Unit>(it, "onServiceConnected") }
                }
                "grant" -> when (arg) {
                    "notifications" -> {
                        Grants.notifications(true)
                        shadowOf(top!!).lastRequestedPermission?.let {
                            top!!.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size))
                        }
                    }
                    "exact_alarm" -> Grants.exactAlarm(true)
                    "battery" -> Grants.battery(true)
                    else -> error("unknown grant $arg")
                }
                "window" -> showWindow(arg!!)
                "scroll" -> arg!!.split('/').let { (n, ms) -> repeat(n.toInt()) { scroll(ms.toLong()) } }
                "apk" -> TestEnv.server.apkAvailable = arg != "none"
                "allow_install" -> shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
                "admin" -> shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(ComponentName(app, UninstallProtectionAdminReceiver::class.java))
                "disable_admin" -> println("（系统提示：${UninstallProtectionAdminReceiver().onDisableRequested(app, Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_DISABLE_REQUESTED))}）")
                "notification" -> shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent.send()
                "wait" -> repeat(arg!!.toInt()) {
                    Thread.sleep(1000)
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
                    fireDueAlarms()
                    handOn()
                }
                else -> error("unknown step $step")
            }
            settle()
            report(step)
        }
        screenshot()
        service?.destroy()
    }

    /** The system brings a window of PKG (activity CLASS, showing TEXT) to the front and tells the accessibility service. */
    private fun showWindow(spec: String) {
        val (app, text) = spec.split(':', limit = 2).let { it[0] to it.getOrNull(1) }
        val (pkg, cls) = app.split('/', limit = 2).let { it[0] to it.getOrNull(1) }
        front = pkg
        val root = AccessibilityNodeInfo.obtain().apply { packageName = pkg; this.text = text }
        val window = AccessibilityWindowInfo.obtain().also {
            shadowOf(it).setType(AccessibilityWindowInfo.TYPE_APPLICATION)
            shadowOf(it).setRoot(root)
        }
        shadowOf(accessibility!!).setRootInActiveWindow(root)
        shadowOf(accessibility!!).setWindows(listOf(window))
        accessibility!!.onAccessibilityEvent(AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply {
            packageName = pkg
            className = cls ?: "$pkg.MainActivity"
        })
    }

    /** [ms] pass, then the front window scrolls down a screen. */
    private fun scroll(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
        accessibility!!.onAccessibilityEvent(AccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SCROLLED).apply {
            packageName = front
            eventTime = SystemClock.uptimeMillis()
            scrollDeltaY = 1200
        })
    }

    /** The host's alarm clock: sends each alarm whose time has come, once. */
    private fun fireDueAlarms() {
        val alarmManager = app.getSystemService(AlarmManager::class.java)!!
        shadowOf(alarmManager).scheduledAlarms.filter { it.triggerAtTime <= System.currentTimeMillis() }.forEach {
            alarmManager.cancel(it.operation!!)
            it.operation!!.send()
        }
    }

    private fun nextLockAlarm() =
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.firstOrNull { it.operation?.isBroadcast == true }

    /** Lets the looper and the server settle, starting what the app asked the system to start. */
    private fun settle() {
        repeat(40) {
            handOn()
            Thread.sleep(50)
        }
    }

    /** Runs the main looper, then starts the service and the activity the app asked for, as the system does. */
    private fun handOn() {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).nextStartedService?.let { intent ->
            val controller = service ?: Robolectric.buildService(LockSchedulerService::class.java, intent).create()
                .also { service = it }
            controller.withIntent(intent).startCommand(0, ++startId)
        }
        shadowOf(app).nextStartedActivity?.let { intent ->
            val name = intent.component?.className
            if (name == null || !name.startsWith("com.dravalix")) {
                println("（系统打开 ${intent.action} ${intent.categories ?: ""}${intent.dataString?.let { " $it" } ?: ""}${intent.type?.let { " $it" } ?: ""}）")
            } else {
                println("（打开 ${intent.component?.shortClassName}）")
                top = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
                if (accessibility != null) showWindow("${app.packageName}/$name")
            }
        }
    }

    private fun report(title: String) {
        println("==== $title")
        println("界面 ${top?.javaClass?.simpleName}${if (top?.isFinishing == true) "（已关闭）" else ""}:")
        top?.let { activity -> TestEnv.roots(activity).forEach { dump(it, "  ") } }
        val nm = app.getSystemService(NotificationManager::class.java)!!
        println("通知渠道: ${nm.notificationChannels.map { it.id }}")
        service?.get()?.let { println("前台服务: ${shadowOf(it).lastForegroundNotification?.extras?.getString("android.text")}") }
        shadowOf(nm).allNotifications.forEach {
            println("通知 [${it.channelId}] ${it.extras.getString("android.title")}: ${it.extras.getString("android.text")}")
        }
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.forEach {
            println("闹钟 ${time.format(Date(it.triggerAtTime))} ${it.operation?.let { op -> shadowOf(op).savedIntent.action } ?: "(下次锁屏)"}")
        }
        val persisted = runBlocking { TestEnv.component.lockStateRepository.readPersistedState() }
        println("锁屏状态: ${persisted.state}" + (persisted.lockedAt?.let { " 于 ${time.format(Date(it))}" } ?: ""))
        println("登录态: ${if (TestEnv.component.tokenStore.hasToken()) "已登录" else "未登录"}")
        println("设备管理器: ${if (TestEnv.component.deviceAdminChecker.isAdminActive) "已激活" else "未激活"}")
        TestEnv.server.outbox.forEach { println("邮件 → ${it.to} [${it.purpose}] ${it.code}") }
        println("埋点: ${TestEnv.server.events().map { it.name }}")
    }

    private fun dump(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val label = when (view) {
            is EditText -> "输入框 \"${view.text}\" (${view.hint ?: ""})"
            is CompoundButton -> "${if (view.isChecked) "☑" else "☐"} ${view.text}"
            is Button -> "[${view.text}]" + if (view.isEnabled) "" else "（不可用）"
            is TextView -> view.text.toString().takeIf { it.isNotBlank() }
            else -> if (view.hasOnClickListeners()) "[可点击 ${view.contentDescription ?: ""}]" else view.contentDescription?.let { "（图 $it）" }
        }
        val next = if (label != null) indent.also { println("$indent$label") } + "  " else indent
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), next)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun screenshot() {
        val root = top?.window?.decorView ?: return
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        for (dialog in TestEnv.roots(top!!).drop(1)) {
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate((bitmap.width - dialog.width) / 2f, (bitmap.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        val file = File("target/start/screen.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("截图: ${file.absolutePath}")
    }
}
