package app.lockscreen.setup

import android.Manifest
import android.app.AlarmManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import app.lock.DeviceAdminChecker

/** 读取锁屏所需各项权限的实际状态 */
class PermissionChecker(val context: Context) {

    fun state(): PermissionUiState = PermissionUiState(
        notificationsGranted = notificationsGranted(),
        accessibilityEnabled = accessibilityEnabled(),
        exactAlarmAllowed = exactAlarmAllowed(),
        batteryOptimizationIgnored = batteryOptimizationIgnored(),
        deviceAdminActive = DeviceAdminChecker(context).isAdminActive,
    )

    /** Android 13 起需要运行时授权 */
    private fun notificationsGranted(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            Y0.l_2.g(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /** 系统「已启用的无障碍服务」里有本应用的锁屏服务 */
    private fun accessibilityEnabled(): Boolean {
        val service = ComponentName(context.packageName, ACCESSIBILITY_SERVICE_CLASS)
        val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            ?: return false
        return enabled.split(':').any { ComponentName.unflattenFromString(it) == service }
    }

    /** Android 12 起精确闹钟需要用户允许 */
    private fun exactAlarmAllowed(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        return am.canScheduleExactAlarms()
    }

    private fun batteryOptimizationIgnored(): Boolean {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return pm.isIgnoringBatteryOptimizations(context.packageName)
    }

    companion object {
        const val ACCESSIBILITY_SERVICE_CLASS = "com.dravalix.android.lockcore.LockAccessibilityService"
    }
}
