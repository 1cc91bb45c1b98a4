/*
 * Sends one password request with purpose "lock" through the view model's password API and returns
 * the response.
 */
package lock

import com.dravalix.android.core.network.dto.SendPasswordRequest

class SendPasswordCall(
    private val viewModel: LockViewModel
) {
    suspend operator fun invoke() = viewModel.passwordApi.sendPassword(
        SendPasswordRequest(purpose = "lock")
    )
}
