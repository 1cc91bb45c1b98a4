package app.auth

import app.util.CoroutineUtils
import app.util.Failure
import app.util.Success
import kotlinx.coroutines.flow.update

class SendCodeAction(private val viewModel: LogoutViewModel, private val account: String) {
    suspend operator fun invoke() {
        val repository = viewModel.authRepository
        val state = viewModel.state
        when (val result = CoroutineUtils.runSuspendCatching { ForgotPasswordCall(repository, account) }) {
            is Failure -> state.update { current -> current.copy(loading = false, error = result.message) }
            is Success -> state.update { current -> current.copy(loading = false, resetCodeSent = true) }
        }
    }
}
