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
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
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

    private val _state = MutableStateFlow(WizardUiState(false, emptyList(), 0, emptyMap(), false))
    val state: StateFlow<WizardUiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            val missing = checker.checkMissingPermissions()
            val resumedIndex = onboardingStore.getCurrentStep()
            val steps = missing.ifEmpty {
                listOf(
                    Step.POST_NOTIFICATIONS, Step.USAGE_ACCESS,
                    Step.EXACT_ALARM, Step.BATTERY_EXEMPTION,
                    Step.OVERLAY, Step.ACCESSIBILITY
                )
            }
            val clampedIndex = resumedIndex.coerceIn(0, maxOf(0, steps.size - 1))
            _state.update { it.copy(loaded = true, steps = steps, index = clampedIndex) }
        }
    }

    /** 手动切页判据，仅看当前步。防抖 800ms。*/
    fun verifyCurrentStep() {
        val s = _state.value
        val step = s.steps.getOrNull(s.index) ?: return
        if (s.advancing) return
        val ok = when (step) {
            Step.POST_NOTIFICATIONS -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    l_2.g(checker.context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED else true
            Step.USAGE_ACCESS -> checker.checkUsageStats()
            Step.EXACT_ALARM -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val am = checker.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    am.canScheduleExactAlarms()
                } else true
            Step.BATTERY_EXEMPTION -> {
                val pm = checker.context.getSystemService(Context.POWER_SERVICE) as PowerManager
                pm.isIgnoringBatteryOptimizations(checker.context.packageName)
            }
            Step.OVERLAY -> false
            Step.ACCESSIBILITY -> checker.state().deviceAdminActive
        }
        if (ok) {
            _state.update { it.copy(granted = it.granted + (step to true), advancing = true) }
            viewModelScope.launch(dispatcher) {
                delay(delayMillis)
                onboardingStore.setCurrentStep(s.index + 1)
                _state.update { it.copy(index = it.index + 1, advancing = false) }
            }
        }
    }
}
