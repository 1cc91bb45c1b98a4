/*
 * Redeems a code. On success it applies any returned entitlement, hides the paywall and flags the
 * unlock; on failure it shows the error message. Both branches clear the redeem spinner.
 */
package app.emailsettings

import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success
import app.network.runSuspendCatching as safeApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class RedeemCodeAction(private val viewModel: SettingsViewModel, private val code: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = safeApiCall { RedeemCodeCall(viewModel, code).invoke() }) {
            is Success -> {
                // A success without data still closes the paywall and flags the unlock.
                result.value.data?.let { viewModel.entitlementManager.applyEntitlement(it) }
                viewModel.state.update { it.copy(svPaywallVisible = false, svRedeemLoading = false, svUnlockSuccess = true) }
            }

            is Failure -> viewModel.state.update { it.copy(svRedeemLoading = false, svRedeemError = result.message) }
        }
    }
}
