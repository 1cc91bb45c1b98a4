package tasks

import com.dravalix.android.lockcore.LockAccessibilityService

/** 无障碍服务延后执行的任务（kind 2：冷却期间重新显示锁屏） */
class ServiceRunnable(private val kind: Int, private val service: LockAccessibilityService) : Runnable {
    override fun run() {
        service.relockPending = false
        if (kind == 2 && service.component.lockStateManager().isCoolingDown()) service.launchLockScreen()
    }
}
