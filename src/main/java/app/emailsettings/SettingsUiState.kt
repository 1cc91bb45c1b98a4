package app.emailsettings

import app.update.VersionInfo
import com.dravalix.android.core.network.dto.SettingsData

data class SettingsUiState(
  val loading: Boolean,
  val error: String?,
  val offline: Boolean,
  val settings: SettingsData?,
  val codeSentTo: String?,
  val codeSending: Boolean,
  val saveSuccess: Boolean,
  val emailAuthorized: Boolean,
  val emailChangeSuccess: Boolean,
  val loggedOut: Boolean,
  val updateAvailable: VersionInfo.AndroidVersion?,
  val update: InstallResult,
  val shortVideoEnabled: Boolean,
  val svEntitlementStatus: String?,
  val svTrialEndsAtMillis: Long?,
  val svPriceFen: Int?,
  val svExpiredNotice: Boolean,
  val svPayMethods: List<String>,
  val svStaleNotice: Boolean,
  val svPaywallVisible: Boolean,
  val svPayLoading: Boolean,
  val svPayError: String?,
  val svRedeemLoading: Boolean,
  val svRedeemError: String?,
  val svUnlockSuccess: Boolean,
  val svPendingOrderId: String?,
  val svPayUrl: String?,
  val freeUnlockRemaining: Int?,
  val freeUnlockUsed: Int,
  val freeUnlockLimit: Int
)
