/*
 * Holds the lock screen's UI state in one MutableStateFlow and changes it through copy updates
 * from the keypad, diary and free-unlock actions. Work that calls the APIs or counts down runs in
 * viewModelScope, started by init, by the action methods, or by helper classes that receive this
 * view model and reach its fields directly. Password entry flows from onDigit into
 * VerifyPasswordCoroutine once six digits are typed. Diary saving and the delay step go through
 * LockViewModelAction.
 */
package lock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.DiaryApi
import app.network.api.PasswordApi
import app.lock.LockStateManager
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
    val lockStateManager: LockStateManager,
    val settingsStore: SettingsRepository,
    val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    val dispatchers = Dispatchers.Default
    val ioDispatcher = Dispatchers.IO
    /**
     * At most one countdown runs through this field, because startTimer cancels the previous job
     * before replacing it.
     */
    var pollJob: Job? = null
    var countdownJob: Job? = null
    var lockUntil: Long? = null

    /**
     * _uiState and uiState are the same flow object, so writes through either reach every
     * collector.
     */
    val _uiState = MutableStateFlow(LockUiState())
    val uiState: MutableStateFlow<LockUiState> = _uiState
    var sessionId: String = UUID.randomUUID().toString()

    /**
     * 更新 UI 状态为错误，并清除输入、触发震动信号。
     */
    fun setErrorMessage(message: String) {
        // Bumping shakeSignal makes each error a distinct value even when the message repeats,
        // since a StateFlow does not re-emit an equal state.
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
    fun startTimer(seconds: Int) {
        pollJob?.cancel()
        pollJob = viewModelScope.launch { SecondsCountdownInit(seconds, this@LockViewModel)() }
    }

    /**
     * 初始化状态并启动相关协程。
     */
    init {
        // init sits after the property initializers, so the helpers launched here already see
        // _uiState and the job fields set; all three are cancelled with viewModelScope.
        viewModelScope.launch { PeriodEndRefresher(this@LockViewModel)() }
        viewModelScope.launch { FetchFreeUnlockStatus(this@LockViewModel)() }
        viewModelScope.launch { LockStateCollector(this@LockViewModel)() }
    }

    /**
     * 合并免费解锁次数；上限不超过 MAX_FREE_UNLOCK_LIMIT，剩余次数限制在 0 到（上限 - 已用）之间。
     */
    fun withAttemptState(
        state: LockUiState,
        used: Int? = null,
        limit: Int? = null,
        remaining: Int? = null
    ): LockUiState = state.copy(
            freeUnlockUsed = used ?: state.freeUnlockUsed,
            freeUnlockLimit = min(limit ?: state.freeUnlockLimit, MAX_FREE_UNLOCK_LIMIT),
            freeUnlockRemaining = (remaining ?: state.freeUnlockRemaining)?.let { raw ->
                max(0, min(raw, MAX_FREE_UNLOCK_LIMIT - (used ?: state.freeUnlockUsed)))
            }
        )

    /** 锁屏界面的设置：是否已延长过、遮罩模式下倒计时的终点 */
    val settings: LockScreenSettings
        get() = LockScreenSettings(lockStateManager.delayUntil != null, lockStateManager.cooldownUntil)

    /** 键盘输入一位；满 6 位时提交验证 */
    fun onDigit(digit: Char) {
        val state = _uiState.value
        // Digits are ignored while a check or free-unlock request is running, while blocked, or
        // once six digits are held.
        if (state.verifying || state.freeUnlockRequesting || state.blockedSeconds > 0 || state.input.length >= 6) return
        val input = state.input + digit
        _uiState.update { it.copy(input = input, error = null) }
        // Example: input 12345 plus 6 becomes 123456, so verifying is set before the launch and
        // further digits are rejected until VerifyPasswordCoroutine clears it.
        if (input.length == 6) {
            _uiState.update { it.copy(verifying = true) }
            viewModelScope.launch { VerifyPasswordCoroutine(input) }
        }
    }

    fun onDelete() {
        // Deleting is ignored during verification; on an empty input dropLast leaves it empty.
        _uiState.update { if (it.verifying) it else it.copy(input = it.input.dropLast(1)) }
    }

    /**
     * Delegates to index 0 of LockViewModelAction, which saves only when there is text or at least
     * one image.
     */
    fun saveDiary(text: String) = LockViewModelAction(this, 0).invoke(text)

    fun uploadDiaryImage(file: java.io.File) {
        // The uploading flag is set before the coroutine starts, so the UI shows it at once.
        _uiState.update { it.copy(diaryUploading = true) }
        viewModelScope.launch { UploadDiaryFile(this@LockViewModel, file)() }
    }

    fun removeDiaryImage(url: String) {
        // List minus removes only the first matching URL.
        _uiState.update { it.copy(diaryImages = it.diaryImages - url) }
    }

    fun closeDiary() {
        _uiState.update { it.copy(diaryImages = emptyList(), diarySaved = false) }
    }

    fun confirmFreeUnlock() {
        // Clears any previous free-unlock message and marks the request as running before
        // launching.
        _uiState.update { it.copy(freeUnlockRequesting = true, freeUnlockMessage = null) }
        viewModelScope.launch { HandleFreeUnlockResult(this@LockViewModel) }
    }

    fun cancelFreeUnlock() {
        _uiState.update { it.copy(freeUnlockConfirmVisible = false) }
    }

    private companion object {
        /**
         * Caps both the free-unlock limit and the remaining count in withAttemptState.
         */
        const val MAX_FREE_UNLOCK_LIMIT = 3
    }
}

/** 锁屏界面设置：quoteOption 为是否已延长过，overlayInfo 为遮罩倒计时的终点 */
data class LockScreenSettings(val quoteOption: Boolean, val overlayInfo: Long?)
