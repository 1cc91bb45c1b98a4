package com.dravalix.android.lockcore

/** 锁屏或冷却期间每秒看一次前台窗口，白名单外的应用在前台就重新显示锁屏；结束后停止 */
class OverlayRunnable(private val service: LockAccessibilityService) : Runnable {
    override fun run() {
        val lockStateManager = service.component.lockStateManager()
        if (!lockStateManager.isLocked() && !lockStateManager.isCoolingDown()) {
            service.overlayPosted = false
            return
        }
        val pkg = service.rootInActiveWindow?.packageName?.toString()
        if (pkg != null && pkg != service.packageName && pkg !in service.component.whitelistResolver().resolve()) {
            service.launchLockScreen()
        }
        service.mainHandler.postDelayed(this, 1000L)
    }
}
