/*
 * Polls the saved order up to ten times, two seconds apart, until its status reads "paid". On
 * success it applies the entitlement, hides the paywall and flags the unlock. Otherwise it sets a
 * payment-pending message and keeps the paywall open.
 */
package app.emailsettings

import app.network.runSuspendCatching as safeApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class PollOrderStatus(private val viewModel: SettingsViewModel, private val savedOrderNo: String) : suspend (CoroutineScope) -> Unit {
    private val maxAttempts = 10

    override suspend fun invoke(scope: CoroutineScope) {
        var paid = false
        for (attempt in 1..maxAttempts) {
            val orderResponse = safeApiCall { FetchOrderCall(viewModel, savedOrderNo).invoke() }.value()
            if (orderResponse?.data?.status == "paid") {
                paid = true
                break
            }
            // This delay also runs after the last failed attempt, so an unpaid order returns after
            // about 20 seconds.
            delay(2_000)
        }
        if (paid) {
            // A failed entitlement fetch is swallowed here, and the unlock is still flagged as
            // successful below.
            runCatching { viewModel.svApi.getSvEntitlement() }.getOrNull()?.data?.let { viewModel.entitlementManager.applyEntitlement(it) }
            viewModel.state.update {
                it.copy(svPaywallVisible = false, svPayError = null, svUnlockSuccess = true, svPendingOrderId = null)
            }
        } else {
            viewModel.state.update { it.copy(svPayError = "支付结果确认中，完成支付后请稍后回到本页") }
        }
    }
}
