/*
 * Creates an order for the given product and records the outcome in the view model's UI state. A
 * success with both a pay URL and an order id stores them and clears the error. A success missing
 * either value, or a failed call, sets an error message and turns svPayLoading off.
 */
package app.emailsettings

import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success
import app.network.runSuspendCatching as runSuspend
import kotlinx.coroutines.CoroutineScope
import com.dravalix.android.core.network.dto.SvOrderCreateRequest
import kotlinx.coroutines.flow.update

class SubmitOrderCoroutine(val viewModel: SettingsViewModel, val productId: String?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    // A null productId is sent as an empty string.
    val result = runSuspend { viewModel.svApi.createSvOrder(SvOrderCreateRequest(productId ?: "")) }
    if (result is Success) {
        val creatingResponse = result.value
        val data = creatingResponse.data
        val payUrl = data?.payUrl
        val orderId = data?.orderId

        // Blank counts as missing, so an empty or whitespace-only value for either field takes the
        // error branch.
        if (!payUrl.isNullOrBlank() && !orderId.isNullOrBlank()) {
            viewModel._uiState.update { current ->
                current.copy(
                    svPendingOrderId = orderId,
                    svPayUrl = payUrl,
                    svPayError = null,
                )
            }
        } else {
            // 缺少支付链接或订单号时提示错误
            viewModel._uiState.update { current ->
                current.copy(
                    svPayError = "支付通道返回异常，请稍后再试",
                    svPayLoading = false,
                )
            }
        }
        return
    }

    if (result is Failure) {
        viewModel._uiState.update { current ->
            current.copy(
                svPayError = result.message,
                svPayLoading = false,
            )
        }
        return
    }

    // Reached only when the result is neither Success nor Failure.
    throw NoWhenBranchMatchedException()
}
}
