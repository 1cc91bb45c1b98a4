package compat

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

/** API 34 起前台服务须带类型启动 */
object ForegroundCompat {
    fun start(service: Service, notification: Notification) {
        service.startForeground(1000, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }
}
