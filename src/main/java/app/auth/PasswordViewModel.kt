/*
 * Holds the password screen's state and sends the verification code. sendCode first marks sending
 * and clears any error. It then reads the trusted email from the cached settings and asks the
 * server for an "exit" code. Finally it writes either the target address or an error into the
 * state. The state and timerJob are internal so the verifyPasswordFlow extension can update them.
 */
package app.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lock.storage.SettingsRepository
import app.network.api.PasswordApi
import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success
import app.network.runSuspendCatching as runCatchingSuspend
import com.dravalix.android.core.network.dto.SendPasswordRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PasswordViewModel(
    internal val passwordApi: PasswordApi,
    internal val authRepository: AuthRepository,
    private val settingsStore: SettingsRepository,
) : ViewModel() {

    internal val _state = MutableStateFlow(LogoutUiState(false, null, false, null, 0, false))
    val uiState: StateFlow<LogoutUiState> = _state.asStateFlow()

    /**
     * At most one lock countdown is kept here; verifyPasswordFlow cancels the old job before
     * storing a new one.
     */
    internal var timerJob: Job? = null

    fun sendCode() {
        _state.update { it.copy(codeSending = true, error = null) }
        viewModelScope.launch {
            // A failure while reading the settings only means no address is shown
            val email = runCatching { settingsStore.cache.first().trustedEmail }.getOrNull()
            when (val result = runCatchingSuspend {
                passwordApi.sendPassword(SendPasswordRequest("exit"))
            }) {
                is Success -> {
                    val resp = result.value
                    // Each branch resets codeSending, so the sending flag is cleared on success,
                    // on a refused request and on a thrown failure alike.
                    if (resp.data?.success == true) {
                        // Shows a generic label when the email could not be read.
                        _state.update { it.copy(codeSending = false, codeSentTo = email ?: "信任邮箱") }
                    } else {
                        _state.update { it.copy(codeSending = false, error = resp.data?.message ?: "验证码发送失败，请稍后重试") }
                    }
                }
                is Failure -> _state.update {
                    it.copy(codeSending = false, error = result.message)
                }
            }
        }
    }
}
