package com.dravalix.android

import A3.l_2

import dagger.hilt.internal.GeneratedComponentManager

import a.a_2

import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.dravalix.android.lockcore.LockSchedulerService

import host.PageHost

import javax.inject.Inject

import kotlinx.coroutines.launch

import policy.LockScreenPolicy

import app.auth.TokenStore

import di.AppComponent

class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    // ---------- 用 lateinit 后面，不必再写 Nullable ----------
    @Inject lateinit var tokenStore: TokenStore
    @Inject lateinit var lockScreenPolicy: LockScreenPolicy
    @Inject lateinit var pageHost: PageHost

    @JvmField
    var activityDelegate: l_2? = null

    @Volatile
    @JvmField
    var component: R2.b_2? = null
    @JvmField
    val componentLock = Any()

    // 标记是否已完成依赖注入
    @JvmField
    var injected = false

    /** 由更新通知（open_update）打开：首页设置页据此重新检查并显示更新 */
    val openUpdate = kotlinx.coroutines.flow.MutableStateFlow(false)

    init {
        // 上下文可用时回调，只处理一次
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as AppComponent).injectMainActivity(this)
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = a_2.x(this, super.defaultViewModelProviderFactory)

    fun getComponent(): R2.b_2 = component ?: synchronized(componentLock) {
        component ?: R2.b_2(this, 0).also { component = it }
    }

    override fun generatedComponent(): Any = getComponent().c()

    fun setupDelegate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            activityDelegate = getComponent().b().apply {
                if (e == null) {
                    e = defaultViewModelCreationExtras
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setupDelegate(savedInstanceState)
        openUpdate.value = intent.getBooleanExtra("open_update", false)

        enableEdgeToEdge()

        if (tokenStore.hasToken()) {
            runCatching { LockSchedulerService.start(this, null) }
        }

        lifecycleScope.launch {
            pageHost.events.collect { _ ->
            }
        }

        // 设置界面内容
        c.c_2.a(this) {
            app.navigation.NavHostGraph(androidx.navigation.compose.rememberNavController())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activityDelegate?.e = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openUpdate.value = intent.getBooleanExtra("open_update", false)
    }

    override fun onResume() {
        super.onResume()
        // 回到前台时若已登录，再次尝试启动调度服务
        if (tokenStore.hasToken()) {
            runCatching { LockSchedulerService.start(this, null) }
        }
        lifecycleScope.launch {
        }
    }
}
