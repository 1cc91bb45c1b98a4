/*
 * Reports and revokes this app's device-admin status for the uninstall-protection receiver:
 * reading never throws and falls back to false, while removal lets any exception reach the caller.
 */
package app.lock

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import com.dravalix.android.lockcore.UninstallProtectionAdminReceiver

class DeviceAdminChecker(private val context: Context) {

    private val adminComponent: ComponentName =
            ComponentName(context, UninstallProtectionAdminReceiver::class.java)

    /**
     * Re-queried on every read, so it reflects the current admin state; a failing cast or call
     * yields false.
     */
    val isAdminActive: Boolean
        get() =
                runCatching {
                            val dpm =
                                    context.getSystemService(Context.DEVICE_POLICY_SERVICE) as
                                            DevicePolicyManager
                            dpm.isAdminActive(adminComponent)
                        }
                        .getOrDefault(false)

    /** 取消本应用的设备管理器权限（验证通过后允许卸载） */
    fun removeAdmin() {
        // No runCatching here, unlike isAdminActive, so a failure propagates to the caller.
        val dpm = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        dpm.removeActiveAdmin(adminComponent)
    }
}
