package lock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.DiaryApi
import app.network.api.PasswordApi
import app.lock.LockController
import app.lock.storage.SettingsRepository
import app.analytics.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.math.max
import kotlin.math.min

class LockViewModel(
    val passwordApi: PasswordApi,
    val diaryApi: DiaryApi,
    val lockStateManager: LockController,
    val settingsStore: SettingsRepository,
    val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    val dispatchers = Dispatchers.Default
    val ioDispatcher = Dispatchers.IO
    var pollJob: Job? = null
    var countdownJob: Job? = null
    var lockUntil: Long? = null

    val _uiState = MutableStateFlow(LockUiState())
    val uiState: StateFlow<LockUiState> = _uiState.asStateFlow()
    var sessionId: String = UUID.randomUUID().toString()

    /**
     * 更新 UI 状态为错误，并清除输入、触发震动信号。
     */
    fun setErrorMessage(message: String) {
        _uiState.update {
            it.copy(
                error = message,
                verifying = false,
                input = "",
                shakeSignal = it.shakeSignal + 1
            )
        }
    }

    /**
     * 取消上一个计时任务，并以给定秒数启动新的任务。
     */
    fun startTimer(blockedSeconds: Int) {
        pollJob?.cancel()
        pollJob = viewModelScope.launch(block = SecondsCountdownInit(blockedSeconds, this, null))
    }

    /**
     * 初始化状态并启动相关协程。
     */
    init {
        viewModelScope.launch(block = PeriodEndRefresher(this, null))
        viewModelScope.launch(block = FetchFreeUnlockStatus(this, null))
        viewModelScope.launch(block = LockStateCollector(this, null))
    }

    /**
     * 合并免费解锁次数；上限不超过 MAX_FREE_UNLOCK_LIMIT，剩余次数限制在 0 到（上限 - 已用）之间。
     */
    fun LockUiState.withAttemptState(
        freeUnlockUsed: Int? = null,
        freeUnlockLimit: Int? = null,
        freeUnlockRemaining: Int? = null
    ): LockUiState = this.copy(
            freeUnlockUsed = freeUnlockUsed ?: this.freeUnlockUsed,
            freeUnlockLimit = min(freeUnlockLimit ?: this.freeUnlockLimit, MAX_FREE_UNLOCK_LIMIT),
            freeUnlockRemaining = (freeUnlockRemaining ?: this.freeUnlockRemaining)?.let { raw ->
                max(0, min(raw, MAX_FREE_UNLOCK_LIMIT - (freeUnlockUsed ?: this.freeUnlockUsed)))
            }
        )

    private companion object {
        const val MAX_FREE_UNLOCK_LIMIT = 3
    }
}
