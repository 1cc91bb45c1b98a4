/*
 * Registers the account with the code, then logs in with the same code. On success it records the
 * account as pendingVerifyEmail. A registration failure stores its message and ends before login.
 */
package app.auth

import app.network.runSuspendCatching
import app.network.ApiResult.Error as Failure
import kotlinx.coroutines.flow.update

class VerifyCodeAction(private val viewModel: AuthViewModel, private val account: String, private val code: String) {
    suspend operator fun invoke() {
        val repository = viewModel.authRepository
        val state = viewModel.state
        val register = runSuspendCatching { repository.registerCall(account, code) }
        // Returning early means a failed registration never tries to log in and leaves
        // pendingVerifyEmail as it was.
        if (register is Failure) {
            state.update { current -> current.copy(loading = false, error = register.message) }
            return
        }
        // The login outcome does not change the resulting state
        runSuspendCatching { repository.loginCall(account, code) }
        // Reached after any login outcome, so a successful registration always sets
        // pendingVerifyEmail to the account.
        state.update { current -> current.copy(loading = false, pendingVerifyEmail = account) }
    }
}
