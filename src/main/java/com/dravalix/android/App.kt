package com.dravalix.android

import dagger.hilt.android.internal.managers.ApplicationComponentManager

import dagger.hilt.internal.GeneratedComponentManager

import app.analytics.AnalyticsTracker

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log

import com.dravalix.android.lockcore.LockSchedulerService

import di.AppComponent

import app.auth.TokenStore

class App : Application(), GeneratedComponentManager<Any> {
    @JvmField
    val component = ApplicationComponentManager { AppComponent(this) }

    lateinit var tokenStore: TokenStore
    lateinit var analyticsTracker: AnalyticsTracker

    // 标记是否已完成依赖注入
    @JvmField
    var injected = false

    /** 懒注入：在 onCreate 中由 Application 生命周期调用 */
    fun injectDependencies() {
        if (!injected) {
            injected = true
            val entryPoint = (component.generatedComponent() as AppComponent)
            tokenStore = entryPoint.tokenStoreProvider.get()
            analyticsTracker = entryPoint.analyticsTrackerProvider.get()
        }
        super.onCreate()
    }

    // 把这个低层级的hilt组件暴露出去
    override fun generatedComponent(): Any = component.generatedComponent()

    override fun onCreate() {
        // 先注入依赖，再使用
        injectDependencies()

        // 注册通知渠道
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val serviceChannel = NotificationChannel(
            "scheduler",
            "锁屏调度",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "显示下次锁屏时间的常驻通知"
            setShowBadge(false)
        }
        manager.createNotificationChannel(serviceChannel)
        // ALERTS - 重要提醒(邮件发送失败)
        val alertChannel = NotificationChannel(
            "alerts",
            "重要提醒",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "密码邮件发送失败等需要关注的提醒"
        }
        manager.createNotificationChannel(alertChannel)
        // UPDATE - 版本更新(可选)
        val updateChannel = NotificationChannel(
            "update",
            "版本更新",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "提醒有新版本可更新（可选）"
            setShowBadge(false)
        }
        manager.createNotificationChannel(updateChannel)

        // 冷启动时若已登录，立即启动前台调度服务
        if (tokenStore.hasToken()) {
            runCatching {
                LockSchedulerService.start(this, null)
            }.onFailure { e ->
                // 应用处于后台时启动前台服务可能被系统拒绝
                Log.w("DravaLix", "[App] FGS start blocked: $e")
            }
            // 埋点：应用激活
            analyticsTracker.track(
                eventType = "app.active",
                properties = mapOf("trigger" to "process_start")
            )
        }
    }
}
