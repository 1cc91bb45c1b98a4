/*
 * Keeps the four setup checks in a state flow. Each step maps one PermissionChecker result into
 * SetupChecks when the model is built and again whenever checker is read.
 */
package app.lockscreen.setup

import androidx.lifecycle.ViewModel
import app.lock.storage.OnboardingRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** 四项必需权限（通知、无障碍、精确闹钟、忽略电池优化）是否都已开启 */
data class SetupChecks(
    val firstStepDone: Boolean,
    val secondStepDone: Boolean,
    val thirdStepDone: Boolean,
    val fourthStepDone: Boolean,
)

class CheckerViewModel(private val permissionChecker: PermissionChecker, onboardingStore: OnboardingRepository): ViewModel() {

    /**
     * Because SetupChecks is a data class, putting an equal value back into this flow does not
     * notify collectors.
     */
    private val _checker = MutableStateFlow(read())

    /** 首页据此判断设置是否完成；每次读取都重新检查，从权限页或系统设置回来即是最新结果 */
    val checker: StateFlow<SetupChecks> get() = _checker.apply { value = read() }

    /**
     * Fields map by position: notifications, accessibility, exact alarm and battery optimization
     * become steps one to four.
     */
    private fun read(): SetupChecks = permissionChecker.state().let {
        SetupChecks(it.notificationsGranted, it.accessibilityEnabled, it.exactAlarmAllowed, it.batteryOptimizationIgnored)
    }
}
