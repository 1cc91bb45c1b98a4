/*
 * Posts a notification announcing a new version; tapping it brings up MainActivity with the
 * open_update extra set.
 */
package app.update

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.dravalix.android.MainActivity

/**
 * 更新通知工具
 */
class UpdateNotifier(private val context: Context) {
    /**
     * 显示新版本通知
     */
    fun notifyUpdate(versionName: String?) {
        val openIntent = Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("open_update", true)
        }
        // Request code 2002 with FLAG_UPDATE_CURRENT makes a repeat call reuse one PendingIntent,
        // refreshing its extras.
        val pending = PendingIntent.getActivity(
            context, 2002, openIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // A versionName of 1.4 adds a space and 1.4 to the title; null leaves the bare title.
        val title = "发现新版本" + if (versionName == null) "" else " $versionName"
        val text = "有新版了，点击查看并更新"
        // 使用渠道构建通知并设置基础样式
        val builder = NotificationCompat.Builder(context, "update").apply {
            setSmallIcon(android.R.drawable.stat_sys_download_done)
            setContentTitle(title)
            setContentText(text)
            setContentIntent(pending)
            setAutoCancel(true)
        }
        val notification = builder.build()
        // 发送通知
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Fixed id 1002 makes each new call replace the previous update notification.
        nm.notify(1002, notification)
    }

}
