package com.dravalix.android.lockcore

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import scheduler.startLockService

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        Log.i("DravaLix", "[AlarmReceiver] fired: ${intent.action}")
        when (intent.action) {
            "com.dravalix.android.action.PERIOD_END",
            "com.dravalix.android.action.FORCED_UNLOCK",
            -> context.startLockService("com.dravalix.android.action.FORCED_UNLOCK_CHECK")
            else -> context.startLockService("com.dravalix.android.action.LOCK_NOW")
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
