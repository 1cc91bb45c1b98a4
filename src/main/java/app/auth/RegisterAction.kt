/*
 * Sends the account, password and code to the repository's reset-password call and writes the
 * outcome into the view model's state flow. Either way, loading is cleared.
 */
package app.auth

import app.network.runSuspendCatching
import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success
import kotlinx.coroutines.flow.update

class RegisterAction(
    private val viewModel: AuthViewModel,
    private val account: String,
    private val password: String,
    private val code: String
) {
    suspend operator fun invoke() {
        val repository = viewModel.authRepository
        // update does an atomic read-modify-write on the flow, so fields changed elsewhere at the
        // same time are kept.
        val state = viewModel.state
        when (val result = runSuspendCatching { repository.resetPasswordCall(account, password, code) }) {
            is Failure -> state.update { current -> current.copy(loading = false, error = result.message) }
            is Success -> state.update { current -> current.copy(loading = false, passwordReset = true) }
        }
    }
}
