package app.auth

import app.util.CoroutineUtils
import app.util.Failure
import kotlinx.coroutines.flow.update

class VerifyCodeAction(private val viewModel: LogoutViewModel, private val account: String, private val code: String) {
    suspend operator fun invoke() {
        val repository = viewModel.authRepository
        val state = viewModel.state
        val register = CoroutineUtils.runSuspendCatching { RegisterCall(repository, account, code) }
        if (register is Failure) {
            state.update { current -> current.copy(loading = false, error = register.message) }
            return
        }
        // The login outcome does not change the resulting state
        CoroutineUtils.runSuspendCatching { LoginCall(repository, account, code) }
        state.update { current -> current.copy(loading = false, pendingVerifyEmail = account) }
    }
}
