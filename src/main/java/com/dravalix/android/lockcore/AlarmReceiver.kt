/*
 * Turns alarm broadcasts into commands for LockSchedulerService and builds the PendingIntents that
 * schedule those alarms. Each builder uses its own request code and action, so the two alarms stay
 * separate PendingIntents; both of these actions lead to a forced-unlock check, while any other
 * action asks the service to lock now.
 */
package com.dravalix.android.lockcore

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        Log.i("DravaLix", "[AlarmReceiver] fired: ${intent.action}")
        when (intent.action) {
            "com.dravalix.android.action.PERIOD_END",
            "com.dravalix.android.action.FORCED_UNLOCK",
            -> LockSchedulerService.start(context, "com.dravalix.android.action.FORCED_UNLOCK_CHECK")
            else -> LockSchedulerService.start(context, "com.dravalix.android.action.LOCK_NOW")
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        /** 锁屏时段结束时的闹钟 */
        fun periodEndPendingIntent(context: Context): PendingIntent =
            broadcast(context, 101, "com.dravalix.android.action.PERIOD_END")

        /** 强制锁屏结束时的闹钟 */
        fun forcedUnlockPendingIntent(context: Context): PendingIntent =
            broadcast(context, 102, "com.dravalix.android.action.FORCED_UNLOCK")

        /**
         * FLAG_UPDATE_CURRENT reuses a matching PendingIntent (same code and action) instead of
         * creating another, and FLAG_IMMUTABLE keeps the target from altering the Intent.
         */
        private fun broadcast(context: Context, code: Int, action: String): PendingIntent =
            PendingIntent.getBroadcast(
                context, code,
                Intent(context, AlarmReceiver::class.java).setAction(action),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
    }
}
