package app.autostart

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dravalix.android.lockcore.UninstallProtectionAdminReceiver

/** 自启动页的跳转目标；[direct] 为 false 时打开的只是应用详情页 */
class AutoStartTarget(val intent: Intent, val direct: Boolean)

/** 设置向导要打开的系统页面：各厂商的自启动管理页、应用详情页、设备管理器激活页 */
class AutoStartIntents(private val context: Context) {
    fun packageUri(): Uri = Uri.parse("package:" + context.packageName)

    fun appDetailsIntent(): Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri())

    /** 激活设备管理器（防卸载） */
    fun settingsIntent(): Intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
        .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName(context, UninstallProtectionAdminReceiver::class.java))

    /** 本机能打开的第一个厂商自启动页，都没有时退回应用详情页 */
    fun autoStartTarget(): AutoStartTarget {
        for (component in AUTO_START_PAGES) {
            val intent = Intent().setComponent(component)
            if (context.packageManager.resolveActivity(intent, 0) != null) return AutoStartTarget(intent, true)
        }
        return AutoStartTarget(appDetailsIntent(), false)
    }

    companion object {
        private val AUTO_START_PAGES = listOf(
            ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
        )
    }
}
