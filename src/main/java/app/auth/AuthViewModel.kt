/*
 * Keeps auth screen state in one flow and runs each request as an action object in the view model
 * scope, which writes its outcome back into that flow.
 */
package app.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuthViewModel(val authRepository: AuthRepository) : ViewModel() {
    /**
     * Public and mutable because action classes update it directly; the UI collects uiState.
     */
    val state = MutableStateFlow(AuthUiState())
    val uiState = state.asStateFlow()

    fun clearError() = state.update { it.copy(error = null) }
    /**
     * Leaves loading, loggedIn and error unchanged.
     */
    fun resetState() = state.update {
        it.copy(pendingVerifyEmail = null, emailVerified = false, resetCodeSent = false, passwordReset = false)
    }

    // Marks the state as loading and runs the given action in the view model scope
    fun launchAction(block: suspend () -> Unit) {
        // Set before launching so loading shows at once; each action must clear it.
        state.update { it.copy(loading = true, error = null) }
        viewModelScope.launch { block() }
    }

    /** 邮箱验证页的邮箱（路由参数） */
    var verifyEmail: String = ""

    fun login(email: String, password: String) = launchAction { LoginAction(this, email, password)() }

    fun register(email: String, password: String) = launchAction { VerifyCodeAction(this, email, password)() }

    /**
     * Uses verifyEmail as it is set at call time.
     */
    fun verifyCode(code: String) = launchAction { SendPasswordAction(this, verifyEmail, code)() }

    fun sendCode(email: String) = launchAction { SendCodeAction(this, email)() }

    fun resetPassword(email: String, code: String, newPassword: String) =
        launchAction { RegisterAction(this, email, newPassword, code)() }
}
