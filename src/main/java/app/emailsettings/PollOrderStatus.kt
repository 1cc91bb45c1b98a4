package app.emailsettings

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class PollOrderStatus(private val viewModel: SettingsViewModel, private val savedOrderNo: String) {
    private val maxAttempts = 10

    suspend operator fun invoke() {
        var paid = false
        for (attempt in 1..maxAttempts) {
            val orderResponse = safeApiCall { FetchOrderCall(viewModel, savedOrderNo).invoke() }.getOrNull()
            if (orderResponse?.data?.status == "paid") {
                paid = true
                break
            }
            delay(2_000)
        }
        if (paid) {
            runCatching { viewModel.svApi.getSvEntitlement() }.getOrNull()?.data?.let { viewModel.entitlementManager.applyEntitlement(it) }
            viewModel.state.update {
                it.copy(svDialogVisible = false, svPaymentMessage = null, svUnlocked = true, svPendingOrder = null)
            }
        } else {
            viewModel.state.update { it.copy(svPaymentMessage = "支付结果确认中，完成支付后请稍后回到本页") }
        }
    }
}
