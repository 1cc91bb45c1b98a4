/*
 * Holds the onboarding wizard's state in a MutableStateFlow and exposes it read-only as state,
 * while PermissionCheckCoroutine and StepAdvanceCoroutine reach the mutable flow, delay, checker
 * and repository through public getters. Construction launches the first check. Afterwards
 * verifyCurrentStep tests only the step at index and, on success, marks it granted, raises
 * advancing and starts the advance coroutine.
 */
package app.lockscreen.setup

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lock.storage.OnboardingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import Y0.l_2

/**
 * 引导向导 ViewModel。切页判定走 verifyCurrentStep()。
 */
class PermissionViewModel(
    private val checker: PermissionChecker,
    private val onboardingStore: OnboardingRepository,
) : ViewModel() {

    private val delayMillis = 800L
    private val dispatcher = Dispatchers.Default

    /**
     * Starts with an empty list, index 0, an empty map and both flags false, so verifyCurrentStep
     * returns early until the steps are filled.
     */
    private val _state = MutableStateFlow(WizardUiState(false, emptyList(), 0, emptyMap(), false))
    val state: StateFlow<WizardUiState> = _state.asStateFlow()

    /** 编译形式的协程读写的可变状态 */
    val uiState: MutableStateFlow<WizardUiState> get() = _state

    /** 某步通过后切到下一步前的停顿 */
    val advanceDelayMillis: Long get() = delayMillis

    val permissionChecker: PermissionChecker get() = checker

    /** 自启动「我已设置」的确认记录 */
    val autoStartPrefs: OnboardingRepository get() = onboardingStore

    init {
        // 首次检查：列出尚未开启的步骤，并记下向导已看过
        r3.w_2.p(viewModelScope, null, PermissionCheckCoroutine(this, null), 3)
    }

    /** 手动切页判据，仅看当前步。防抖 800ms。*/
    fun verifyCurrentStep() {
        val s = _state.value
        val step = s.steps.getOrNull(s.index) ?: return
        // Once a step passes, advancing is true, and later calls return here until advancing is
        // cleared in _state.
        if (s.advancing) return
        val ok = when (step) {
            // Below API 33 there is no runtime notification permission, so the step counts as
            // passed; exact alarms below API 31 are handled the same way.
            PermissionStep.NOTIFICATION -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    l_2.g(checker.context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED else true
            PermissionStep.ACCESSIBILITY -> checker.state().accessibilityEnabled
            PermissionStep.EXACT_ALARM -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val am = checker.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    am.canScheduleExactAlarms()
                } else true
            PermissionStep.BATTERY -> {
                val pm = checker.context.getSystemService(Context.POWER_SERVICE) as PowerManager
                pm.isIgnoringBatteryOptimizations(checker.context.packageName)
            }
            // Auto-start has no check here, so this method never advances that step.
            PermissionStep.AUTO_START -> false
            PermissionStep.DEVICE_ADMIN -> checker.state().deviceAdminActive
        }
        if (ok) {
            // The step → true entry and advancing are set in one update; the launch then runs on
            // Dispatchers.Default.
            _state.update { it.copy(granted = it.granted + (step to true), advancing = true) }
            r3.w_2.p(viewModelScope, dispatcher, StepAdvanceCoroutine(this, null), 2)
        }
    }
}
