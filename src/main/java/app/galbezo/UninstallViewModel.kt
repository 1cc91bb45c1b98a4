package app.galbezo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lock.DeviceAdminChecker
import app.lock.GalbeZoState
import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UninstallViewModel(
    private val repository: UninstallRepository,
    private val deviceAdminManager: DeviceAdminChecker,
    private val galbeZoState: GalbeZoState
) : ViewModel() {
    internal val _uiState = MutableStateFlow(UninstallUiState(false, false, null, null, false))

    val uiState: StateFlow<UninstallUiState> = _uiState.asStateFlow()

    /**
     * 發送驗證碼
     */
    fun sendCode() {
        _uiState.update { s ->
            s.copy(codeSending = true, error = null)
        }
        viewModelScope.launch {
            when (val result = repository.requestCode()) {
                is Success -> _uiState.update { s ->
                    s.copy(codeSending = false, codeSentTo = result.value ?: "信任邮箱")
                }
                is Failure -> _uiState.update { s ->
                    s.copy(codeSending = false, error = result.message)
                }
            }
        }
    }

    /**
     * 驗證 OTP，成功後移除 Device Admin
     */
    fun verifyCode(code: String) {
        _uiState.update { s ->
            s.copy(loading = true, error = null)
        }
        viewModelScope.launch {
            when (val result = repository.verifyCode(code)) {
                is Success -> {
                    deviceAdminManager.removeAdmin()
                    // Keep the guard released for the next five minutes.
                    galbeZoState.lockedUntil = System.currentTimeMillis() + 300_000L
                    _uiState.update { s ->
                        s.copy(loading = false, verified = true)
                    }
                }
                is Failure -> _uiState.update { s ->
                    s.copy(loading = false, error = result.message)
                }
            }
        }
    }
}
