/*
 * Sends the given code, wrapped in a redeem request, as a suspend call.
 */
package app.emailsettings

import com.dravalix.android.core.network.dto.SvRedeemRequest

internal class RedeemCodeCall(private val viewModel: SettingsViewModel, private val code: String) {
    suspend operator fun invoke() = viewModel.svApi.redeemSvCode(SvRedeemRequest(code))
}
