/*
 * Asks the repository to resend a verification code for the account. Loading is cleared on either
 * outcome. Success also clears an earlier error, and failure stores the new message.
 */
package app.auth

import app.network.runSuspendCatching
import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success
import kotlinx.coroutines.flow.update

class ResetPasswordAction(private val viewModel: AuthViewModel, private val account: String) {
    suspend operator fun invoke() {
        val repository = viewModel.authRepository
        val state = viewModel.state
        when (val result = runSuspendCatching { repository.resendVerifyCall(account) }) {
            is Failure -> state.update { current -> current.copy(loading = false, error = result.message) }
            is Success -> state.update { current -> current.copy(loading = false, error = null) }
        }
    }
}
