/*
 * A device-admin receiver whose only override returns a string resource as the warning shown when
 * deactivation is requested.
 */
package com.dravalix.android.lockcore

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent
import com.dravalix.android.R

class UninstallProtectionAdminReceiver : DeviceAdminReceiver() {
    override fun onDisableRequested(context: Context, intent: Intent): CharSequence {
        return context.getString(R.string.device_admin_disable_warning)
    }
}
