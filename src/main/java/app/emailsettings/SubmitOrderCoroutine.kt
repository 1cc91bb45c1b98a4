package app.emailsettings

import app.network.Failure
import app.network.Success
import app.network.runSuspend
import com.dravalix.android.core.network.dto.SvOrderCreateRequest
import kotlinx.coroutines.flow.update

private suspend fun submitOrder(viewModel: SettingsViewModel, productId: String) {
    val result = runSuspend { viewModel.apiService.createSvOrder(SvOrderCreateRequest(productId)) }
    if (result is Success) {
        val creatingResponse = result.data
        val data = creatingResponse.data
        val payUrl = data?.payUrl
        val orderId = data?.orderId

        if (!payUrl.isNullOrBlank() && !orderId.isNullOrBlank()) {
            viewModel._uiState.update { current ->
                current.copy(
                    currentOrderId = orderId,
                    payUrl = payUrl,
                    errorMessage = null,
                )
            }
        } else {
            // 缺少支付链接或订单号时提示错误
            viewModel._uiState.update { current ->
                current.copy(
                    errorMessage = "支付通道返回异常，请稍后再试",
                    creatingOrder = false,
                )
            }
        }
        return
    }

    if (result is Failure) {
        viewModel._uiState.update { current ->
            current.copy(
                errorMessage = result.message,
                creatingOrder = false,
            )
        }
        return
    }

    throw NoWhenBranchMatchedException()
}
