/*
 * An immutable snapshot of everything the email-settings screen shows: loading and error flags,
 * the cached settings, verification-code and email-change progress, app update availability, and
 * the short-video entitlement, paywall, payment, redeem and free-unlock fields. The code in this
 * package replaces it whole with copy inside compareAndSet loops on the view model's state flow. A
 * companion helper for Java callers builds a copy from a bit mask that chooses which fields keep
 * their current values.
 */
package app.emailsettings

import app.update.VersionInfo
import com.dravalix.android.core.network.dto.SettingsData

/**
 * The first thirty properties must be given on construction. The last four have defaults and are
 * outside the mask helper's bit numbering.
 */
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
  val freeUnlockLimit: Int,
  val saving: Boolean = false,
  val emailUpdating: Boolean = false,
  val pendingChange: Pair<String, String>? = null,
  val cacheSize: Long? = null,
) {
  /**
   * A read-only alias of svPendingOrderId, computed on each access, so it always matches the
   * current copy.
   */
  val pendingOrderId: String? get() = svPendingOrderId

  /**
   * Holds the mask-driven copy helper, exposed as a static method through JvmStatic.
   */
  companion object {
    /** copy$default as the Java callers call it: a field whose bit is set in [mask] keeps its current value. */
    @JvmStatic
    fun `copy$default`(
      s: SettingsUiState, loading: Boolean, error: String?, offline: Boolean, settings: SettingsData?, codeSentTo: String?,
      codeSending: Boolean, saveSuccess: Boolean, emailAuthorized: Boolean, emailChangeSuccess: Boolean, loggedOut: Boolean,
      updateAvailable: VersionInfo.AndroidVersion?, update: InstallResult?, shortVideoEnabled: Boolean, svEntitlementStatus: String?,
      svTrialEndsAtMillis: Long?, svPriceFen: Int?, svExpiredNotice: Boolean, svPayMethods: List<String>?, svStaleNotice: Boolean,
      svPaywallVisible: Boolean, svPayLoading: Boolean, svPayError: String?, svRedeemLoading: Boolean, svRedeemError: String?,
      svUnlockSuccess: Boolean, svPendingOrderId: String?, svPayUrl: String?, freeUnlockRemaining: Int?, freeUnlockUsed: Int,
      freeUnlockLimit: Int, mask: Int,
    ): SettingsUiState {
      // keep(n) tests bit n of mask. For example, mask 5 (binary 101) keeps loading (bit 0) and
      // offline (bit 2) from s and takes every other field from the arguments.
      fun keep(bit: Int) = mask and (1 shl bit) != 0
      // Bits 0 to 29 follow the declaration order of the first thirty properties. saving,
      // emailUpdating, pendingChange and cacheSize are not passed to copy, so they always carry
      // over from s. update and svPayMethods are asserted non-null when their bit is clear, so a
      // null argument there throws NullPointerException.
      return s.copy(
        loading = if (keep(0)) s.loading else loading,
        error = if (keep(1)) s.error else error,
        offline = if (keep(2)) s.offline else offline,
        settings = if (keep(3)) s.settings else settings,
        codeSentTo = if (keep(4)) s.codeSentTo else codeSentTo,
        codeSending = if (keep(5)) s.codeSending else codeSending,
        saveSuccess = if (keep(6)) s.saveSuccess else saveSuccess,
        emailAuthorized = if (keep(7)) s.emailAuthorized else emailAuthorized,
        emailChangeSuccess = if (keep(8)) s.emailChangeSuccess else emailChangeSuccess,
        loggedOut = if (keep(9)) s.loggedOut else loggedOut,
        updateAvailable = if (keep(10)) s.updateAvailable else updateAvailable,
        update = if (keep(11)) s.update else update!!,
        shortVideoEnabled = if (keep(12)) s.shortVideoEnabled else shortVideoEnabled,
        svEntitlementStatus = if (keep(13)) s.svEntitlementStatus else svEntitlementStatus,
        svTrialEndsAtMillis = if (keep(14)) s.svTrialEndsAtMillis else svTrialEndsAtMillis,
        svPriceFen = if (keep(15)) s.svPriceFen else svPriceFen,
        svExpiredNotice = if (keep(16)) s.svExpiredNotice else svExpiredNotice,
        svPayMethods = if (keep(17)) s.svPayMethods else svPayMethods!!,
        svStaleNotice = if (keep(18)) s.svStaleNotice else svStaleNotice,
        svPaywallVisible = if (keep(19)) s.svPaywallVisible else svPaywallVisible,
        svPayLoading = if (keep(20)) s.svPayLoading else svPayLoading,
        svPayError = if (keep(21)) s.svPayError else svPayError,
        svRedeemLoading = if (keep(22)) s.svRedeemLoading else svRedeemLoading,
        svRedeemError = if (keep(23)) s.svRedeemError else svRedeemError,
        svUnlockSuccess = if (keep(24)) s.svUnlockSuccess else svUnlockSuccess,
        svPendingOrderId = if (keep(25)) s.svPendingOrderId else svPendingOrderId,
        svPayUrl = if (keep(26)) s.svPayUrl else svPayUrl,
        freeUnlockRemaining = if (keep(27)) s.freeUnlockRemaining else freeUnlockRemaining,
        freeUnlockUsed = if (keep(28)) s.freeUnlockUsed else freeUnlockUsed,
        freeUnlockLimit = if (keep(29)) s.freeUnlockLimit else freeUnlockLimit,
      )
    }
  }
}
