/*
 * Sends one resend-password request through the view model's password API and returns the
 * response.
 */
package lock

class ResendPasswordCall(
    private val viewModel: LockViewModel
) {
    suspend operator fun invoke() = viewModel.passwordApi.resendPassword()
}
