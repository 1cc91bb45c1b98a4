package com.dravalix.android.lockcore

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent

class UninstallProtectionAdminReceiver : DeviceAdminReceiver() {
    override fun onDisableRequested(context: Context, intent: Intent): CharSequence {
        return context.getString(2131558444)
    }
}
