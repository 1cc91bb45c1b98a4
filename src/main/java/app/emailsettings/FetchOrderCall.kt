/*
 * Wraps the order-status request for a single order number as a suspend call.
 */
package app.emailsettings

internal class FetchOrderCall(private val viewModel: SettingsViewModel, private val orderNo: String) {
    suspend operator fun invoke() = viewModel.svApi.getSvOrderStatus(orderNo)
}
