package com.dravalix.android.feature.lock

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.lock.LockStateManager
import com.dravalix.android.lockcore.LockSchedulerService
import dagger.hilt.internal.GeneratedComponentManager
import di.AppComponent
import kotlinx.coroutines.launch
import lock.LockStateCollectCoroutine
import lock.unlockScreen

/** 锁屏期间全屏显示的界面；锁屏状态离开 LOCKED 时回到桌面并结束 */
class LockScreenActivity : ComponentActivity() {
    lateinit var lockStateManager: LockStateManager

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = a.a_2.x(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockStateManager = ((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).lockStateManager
        lifecycleScope.launch { LockStateCollectCoroutine() }
        c.c_2.a(this) {
            unlockScreen(onUnlocked = {
                LockSchedulerService.start(this, "com.dravalix.android.action.UNLOCK")
            })
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }
}
