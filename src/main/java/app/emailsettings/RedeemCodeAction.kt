package app.emailsettings

import kotlinx.coroutines.flow.update

internal class RedeemCodeAction(private val viewModel: SettingsViewModel, private val code: String) {
    suspend operator fun invoke() {
        when (val result = safeApiCall { RedeemCodeCall(viewModel, code).invoke() }) {
            is Success -> {
                result.value.data?.let { viewModel.entitlementManager.applyEntitlement(it) }
                viewModel.state.update { it.copy(svDialogVisible = false, svRedeeming = false, svUnlocked = true) }
            }

            is Failure -> viewModel.state.update { it.copy(svRedeeming = false, svRedeemError = result.error) }
        }
    }
}
