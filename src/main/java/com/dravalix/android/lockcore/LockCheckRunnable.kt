package com.dravalix.android.lockcore

/** 跟踪短视频应用期间每秒看一次前台窗口，已离开该应用就停止跟踪 */
class LockCheckRunnable(private val service: LockAccessibilityService) : Runnable {
    override fun run() {
        if (!service.lockScheduled) return
        service.pollCount++
        val pkg = service.rootInActiveWindow?.packageName?.toString()
        if (pkg != null && pkg != service.currentPackage) {
            service.cancelLock()
            return
        }
        service.lockHandler.postDelayed(this, 1000L)
    }
}
