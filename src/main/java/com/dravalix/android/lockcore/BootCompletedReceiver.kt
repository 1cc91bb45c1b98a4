/*
 * Starts the lock scheduler after a device boot or an app update, ignoring every other broadcast
 * action.
 */
package com.dravalix.android.lockcore

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class BootCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED && intent.action != Intent.ACTION_MY_PACKAGE_REPLACED) return
        Log.i("DravaLix", "[BootReceiver] ${intent.action}, starting scheduler")
        // A null action starts the service with no command, and a failed start is logged instead
        // of crashing the receiver.
        runCatching { LockSchedulerService.start(context, null) }.onFailure {
            Log.e("DravaLix", "[BootReceiver] failed to start service", it)
        }
    }
}
