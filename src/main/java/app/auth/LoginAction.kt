package app.auth

import app.util.CoroutineUtils
import app.util.Failure
import app.util.Success
import kotlinx.coroutines.flow.update

class LoginAction(private val viewModel: LogoutViewModel, private val account: String, private val password: String) {
    suspend operator fun invoke() {
        val repository = viewModel.authRepository
        val state = viewModel.state
        when (val result = CoroutineUtils.runSuspendCatching { LoginCall(repository, account, password) }) {
            is Failure -> state.update { current -> current.copy(loading = false, error = result.message) }
            is Success -> state.update { current -> current.copy(loading = false, loggedIn = true) }
        }
    }
}
