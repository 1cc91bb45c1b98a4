package app.emailsettings

import androidx.lifecycle.ViewModel
import app.entitlement.EntitlementManager
import app.lock.storage.SettingsRepository
import app.network.api.SvApi
import kotlinx.coroutines.flow.MutableStateFlow

/** 设置页（睡眠页）：会员购买、兑换码、锁屏开关等；界面状态在同一个 [SettingsUiState] 流里 */
class SettingsViewModel(
    val svApi: SvApi,
    val entitlementManager: EntitlementManager,
    val preferences: SettingsRepository,
) : ViewModel() {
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
}
