/*
 * Renders the scrollable body of the membership settings panel from the current SettingsUiState
 * and stacks its sections in a centred column. Each section reads its values straight from
 * settingsState. View model actions reach the sections as lambdas, and the caller's callbacks are
 * passed through unchanged. When sections report events, the panel writes into the shared holders
 * lifecycleState, priceState, quotaState and onRetry, so whoever owns those holders sees the
 * change. The class implements Function3 so it can be used wherever content taking PaddingValues,
 * a Composer and change flags is expected.
 */
package app.emailsettings

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

class MembershipPanelContent(
    private val settingsState: MutableState<SettingsUiState>,
    private val viewModel: SettingsViewModel,
    private val showDivider: Boolean,
    private val onDismiss: () -> Unit,
    private val onRestorePurchase: () -> Unit,
    private val onManageSubscription: () -> Unit,
    private val onContactSupport: () -> Unit,
    private val context: Context,
    private val onSubscribe: () -> Unit,
    private val trialEndTime: MutableState<Long>,
    private val lifecycleState: MutableState<Any?>,
    private val priceState: MutableState<Any?>,
    private val quotaState: MutableState<Any?>,
    private val onRetry: MutableState<Any?>,
    private val onAbout: () -> Unit,
) : Function3<PaddingValues, Composer?, Int, Unit> {
    override fun invoke(
        padding: PaddingValues,
        composer: Composer?,
        changed: Int,
    ) {
        // Settings may be null, so every later use checks it or uses a safe call.
        val settings = (settingsState.value as SettingsUiState).settings
        // The outer padding is applied before the scroll, so it stays fixed. The 18/8 dp padding
        // comes after verticalScroll, so it scrolls with the content.
        Column(
            modifier =
                androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        horizontal = 18.dp,
                        vertical = 8.dp,
                    ),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(14.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            app.emailsettings
                .SpacerDivider()
            app.emailsettings
                .ColumnDividerSection()
            // The loading banner appears only while the state is flagged offline.
            if ((settingsState.value as SettingsUiState).offline) {
                app.emailsettings.StatusBanner(
                    color = app.emailsettings.LoadingBannerColor,
                    content = app.emailsettings.LoadingBannerContent,
                )
            }
            app.emailsettings.SettingsErrorText((settingsState.value as SettingsUiState).error)
            app.emailsettings.MembershipPanelSection(
                updateState = (settingsState.value as SettingsUiState).update,
                onStartUpdate = { viewModel.startUpdate() },
                onCancelUpdate = { viewModel.cancelUpdate() },
                onInstallGuardEnabled = { viewModel.allowInstallGuard() },
                onGoogleSubscribe = { first, second -> viewModel.googleSubscribe(first, second) },
            )
            // The notice banner appears only when showDivider is false, and tapping it calls
            // onDismiss.
            if (!showDivider) {
                app.emailsettings.StatusBanner(
                    color = app.emailsettings.NoticeBannerColor,
                    onClick = onDismiss,
                    content = app.emailsettings.NoticeBannerContent,
                )
            }

            // onTimeChange ignores its argument and stores the current settings into
            // lifecycleState. It does nothing when settings is null.
            app.emailsettings.TrialCountdown(
                settings = settings,
                trialEndTime = (trialEndTime.value as Number).toLong(),
                onTimeChange = {
                    settings?.let { lifecycleState.value = it }
                },
            )
            // Toggling needs loaded settings, a non-blank trusted email and no load in progress.
            app.emailsettings.MembershipStatusRow(
                enabled = settings != null && settings.enabled,
                canToggle =
                    settings != null && !settings.trustedEmail.isNullOrBlank() &&
                        !(settingsState.value as SettingsUiState).loading,
                onPriceChange = { priceState.value = it },
            )
            app.emailsettings.MembershipActions(
                isPremium = (settingsState.value as SettingsUiState).shortVideoEnabled,
                hasTrustedEmail = settings != null && !settings.trustedEmail.isNullOrBlank(),
                expiryText =
                    run {
                        val status = (settingsState.value as SettingsUiState).svEntitlementStatus
                        val expiryMillis = (settingsState.value as SettingsUiState).svTrialEndsAtMillis
                        val priceFen = (settingsState.value as SettingsUiState).svPriceFen
                        // Price is given in fen. For example, 2990 becomes 29.9 under the
                        // one-decimal format. A null value falls back to the fixed 29.9 label, and
                        // that fallback only appears in the expired text.
                        val price = if (priceFen != null) String.format("¥%.1f", priceFen.toInt() / 100.0) else "¥29.9"
                        // An unknown or null status gives no expiry text.
                        when (status) {
                            "purchased" -> "已永久解锁"
                            "trial" -> {
                                if (expiryMillis != null) {
                                    // Example: with 36 h left, the division gives 1 and the result
                                    // is 2 days. Once the trial has passed, the remainder is
                                    // clamped to 0, so the text still shows 1 day.
                                    val remaining = expiryMillis.toLong() - System.currentTimeMillis()
                                    // Any started day counts as a full remaining day
                                    val days = (if (remaining < 0) 0L else remaining) / (24 * 60 * 60 * 1000L) + 1
                                    "试用中 · 剩余约 $days 天"
                                } else {
                                    // A trial with no known end time shows no expiry text.
                                    null
                                }
                            }
                            "expired" -> "试用已到期 · $price 永久解锁"
                            "free" -> "内测期 · 免费体验中"
                            else -> null
                        }
                    },
                onWechatPayDone =
                    if ((settingsState.value as SettingsUiState).svEntitlementStatus != null &&
                        (settingsState.value as SettingsUiState).svEntitlementStatus != "purchased") {
                        { viewModel.checkSubscriptionStatus() }
                    } else {
                        // The callback is null when the status is unknown or already purchased, so
                        // the action section gets no post-payment status check in those cases.
                        null
                    },
                onInstallGuardEnabled =
                    SettingsActionHandler(
                        viewModel = viewModel,
                        settingsState = settingsState,
                        priceState = priceState,
                    ),
            )
            val trustedEmail = settings?.trustedEmail
            val quotaText = (settingsState.value as SettingsUiState).freeUnlockRemaining
            val maxQuota = (settingsState.value as SettingsUiState).freeUnlockLimit
            // Example: a remaining count of 3 with a limit of 5 shows "3/5". With no remaining
            // count, the quota line is hidden.
            val quotaDisplay =
                if (quotaText != null) {
                    "本月剩余免密解锁 ${quotaText.toInt()}/$maxQuota，每月 1 日重置"
                } else {
                    null
                }
            app.emailsettings.EmailInfo(
                trustedEmail = trustedEmail,
                quotaText = quotaDisplay,
                onQuotaClick = {
                    settings?.let {
                        // A quota tap publishes the current settings through quotaState. Nothing
                        // happens when settings is null.
                        quotaState.value = it
                    }
                },
            )
            app.emailsettings.MembershipButtons(
                onRetry = { onRetry.value = true },
                onRestorePurchase = onRestorePurchase,
                onManageSubscription = onManageSubscription,
                onContactSupport = onContactSupport,
                onClearSites = onAbout,
                onLanguageChange = {
                    if (settings != null && !settings.trustedEmail.isNullOrBlank()) {
                        // With a trusted email on file, this button starts the subscribe flow.
                        // Otherwise it asks the view model to show the email dialog first.
                        onSubscribe()
                    } else {
                        viewModel.showEmailDialog = true
                    }
                },
            )

            app.emailsettings.MembershipFooter()
            // The 4 dp spacer adds to the 14 dp gap that spacedBy already puts before it.
            Spacer(modifier = androidx.compose.ui.Modifier.height(4.dp))
        }
    }
}
