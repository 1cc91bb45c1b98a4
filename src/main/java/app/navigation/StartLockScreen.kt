package app.navigation

import android.content.Context
import com.dravalix.android.lockcore.LockSchedulerService

/** 测试锁屏：让调度服务立即进入锁屏 */
fun startLockScreen(context: Context) = LockSchedulerService.start(context, "com.dravalix.android.action.TEST_LOCK")
