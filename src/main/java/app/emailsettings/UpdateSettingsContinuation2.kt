package app.emailsettings

import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success
import com.dravalix.android.core.network.dto.SettingsUpdateRequest

internal suspend fun SettingsViewModel.updatePassword(password: String) {
    var result = this@updatePassword.repository.updateSettings(SettingsUpdateRequest(enabled = false, verificationCode = password))
    if (result is Success) {
      this@updatePassword.store.fetch(force = false)
      do {
        do {
          val runtimeValue = this@updatePassword.uiState.value
        } while (!this@updatePassword.uiState.compareAndSet(runtimeValue, runtimeValue.copy(loading = false, offline = false, settings = result.value, saveSuccess = true)))
        return@updatePassword
      } while (true)
    } else if (result is Failure) {
      var error: String?
      do {
        error = result.message
        do {
          val runtimeValue = this@updatePassword.uiState.value
        } while (!this@updatePassword.uiState.compareAndSet(runtimeValue, runtimeValue.copy(loading = false, error = error)))
        return@updatePassword
      } while (true)
    } else {
      throw NoWhenBranchMatchedException()
    }
}
