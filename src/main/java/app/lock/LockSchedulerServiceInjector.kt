package app.lock

import com.dravalix.android.lockcore.LockSchedulerService

/** 调度服务的字段注入入口 */
interface LockSchedulerServiceInjector {
    fun injectLockSchedulerService(service: LockSchedulerService)
}
