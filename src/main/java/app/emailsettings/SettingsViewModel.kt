package app.emailsettings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.entitlement.EntitlementManager
import app.lock.storage.SettingsRepository
import app.network.api.PasswordApi
import app.network.api.SvApi
import app.network.runSuspendCatching
import app.update.ApiClient
import app.update.ApkDownloader
import app.update.VersionInfo
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** 设置页的另一个名字（会员面板里这样称呼） */
typealias SubscriptionViewModel = SettingsViewModel

/** 设置页（睡眠页）：会员购买、兑换码、锁屏开关等；界面状态在同一个 [SettingsUiState] 流里 */
class SettingsViewModel(
    val svApi: SvApi,
    val entitlementManager: EntitlementManager,
    val preferences: SettingsRepository,
    val repository: app.emailsettings.SettingsRepository,
    val passwordApi: PasswordApi,
    val apiClient: ApiClient,
    val appUpdater: ApkDownloader,
) : ViewModel() {
    @JvmField
    val _uiState = MutableStateFlow(
        SettingsUiState(
            loading = false,
            error = null,
            offline = false,
            settings = null,
            codeSentTo = null,
            codeSending = false,
            saveSuccess = false,
            emailAuthorized = false,
            emailChangeSuccess = false,
            loggedOut = false,
            updateAvailable = null,
            update = NoUpdate,
            shortVideoEnabled = false,
            svEntitlementStatus = null,
            svTrialEndsAtMillis = null,
            svPriceFen = null,
            svExpiredNotice = false,
            svPayMethods = emptyList(),
            svStaleNotice = false,
            svPaywallVisible = false,
            svPayLoading = false,
            svPayError = null,
            svRedeemLoading = false,
            svRedeemError = null,
            svUnlockSuccess = false,
            svPendingOrderId = null,
            svPayUrl = null,
            freeUnlockRemaining = null,
            freeUnlockUsed = 0,
            freeUnlockLimit = 3,
        )
    )

    /** 同一个状态流的另外两个名字（各处代码分别用 state / uiState） */
    val state: MutableStateFlow<SettingsUiState> get() = _uiState
    val uiState: MutableStateFlow<SettingsUiState> get() = _uiState

    val settingsRepository get() = repository
    val store get() = repository

    /** 订单轮询任务（回到页面时若有未完成订单才启动） */
    var pollJob: Job? = null
    private var updateJob: Job? = null

    /** 设置信任邮箱的对话框是否显示 */
    var showEmailDialog by mutableStateOf(false)

    init {
        viewModelScope.launch { collectSettings() }
        viewModelScope.launch { preferences.cache.collect(StateUpdater(this@SettingsViewModel)) }
        viewModelScope.launch { LoadSettingsAction(this@SettingsViewModel)() }
        viewModelScope.launch { loadSettings() }
        viewModelScope.launch(block = RefreshFreeUnlockAction(this))
    }

    /** 重新拉取会员状态和服务端配置 */
    fun reload() {
        viewModelScope.launch { reloadState(this@SettingsViewModel) }
    }

    /** 成功提示已处理：清掉一次性的成功标记 */
    fun publish() {
        uiState.update { it.copy(saveSuccess = false, emailChangeSuccess = false) }
    }

    /** 关闭验证对话框：清掉已发送的验证码状态和错误 */
    fun close() {
        uiState.update { it.copy(codeSentTo = null, codeSending = false, loading = false, error = null) }
    }

    /** 立即联网校验防刷短视频的权益 */
    fun syncNow() {
        viewModelScope.launch { entitlementManager.refreshEntitlement() }
    }

    /** 防刷短视频开关：打开时由 EntitlementManager 决定是否开始试用 */
    fun setShortVideoEnabled(enabled: Boolean) {
        viewModelScope.launch {
            preferences.setShortVideoLockEnabled(enabled)
            if (enabled) entitlementManager.refreshEntitlement()
            if (enabled && preferences.cache.first().svEntitlementStatus == "trial_not_started") entitlementManager.fetchEntitlement()
        }
    }

    /** 待保存的锁屏时段（null 表示放弃选择） */
    fun select(change: Pair<String, String>?) {
        uiState.update { it.copy(pendingChange = change) }
    }

    /** 保存锁屏时段到服务端 */
    fun selectRange(start: String, end: String) {
        uiState.update { it.copy(saving = true, error = null, pendingChange = start to end) }
        viewModelScope.launch { updateSettings(this@SettingsViewModel, start, end, null, null) }
    }

    /** 请求验证码，发往信任邮箱 */
    fun sendCode(type: String) {
        uiState.update { it.copy(codeSending = true, error = null) }
        viewModelScope.launch {
            when (val result = runSuspendCatching(RequestCodeContinuation(repository, type))) {
                is app.network.ApiResult.Success -> uiState.update { it.copy(codeSending = false, codeSentTo = result.value ?: "信任邮箱") }
                is app.network.ApiResult.Error -> uiState.update { it.copy(codeSending = false, error = result.message) }
            }
        }
    }

    /** 用信任人的验证码关闭保护 */
    suspend fun submitCode(code: String) = disableProtection(code)

    /** 点击会员状态：打开解锁对话框（购买或兑换码） */
    fun checkSubscriptionStatus() {
        uiState.update { it.copy(svPaywallVisible = true, svPayError = null, svRedeemError = null) }
    }

    /** 下载新版本安装包 */
    fun startUpdate() {
        val info = uiState.value.updateAvailable ?: return
        val url = info.downloadUrl ?: return
        val apk = File(File(appUpdater.context.cacheDir, "apk"), "update-${info.versionCode}.apk")
        updateJob = viewModelScope.launch { saveFileFlow(this@SettingsViewModel, url, apk, info) }
    }

    fun cancelUpdate() {
        updateJob?.cancel()
        uiState.update { it.copy(update = it.updateAvailable?.let(::InstallResultFor) ?: NoUpdate) }
    }

    /** 已允许安装未知应用：等待授权的安装包回到可安装状态 */
    fun allowInstallGuard() {
        val pending = uiState.value.update as? PermissionPendingState ?: return
        uiState.update { it.copy(update = ReadyToInstall(pending.apk, pending.info)) }
    }

    /** 没有安装权限：记下安装包，等用户去设置里允许 */
    fun googleSubscribe(apk: File, info: VersionInfo.AndroidVersion) = UiEventHandler(this, 1).invoke(apk, info)
}
