package app.emailsettings

import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success
import com.dravalix.android.core.network.dto.SettingsUpdateRequest

internal suspend fun SettingsViewModel.disableProtection(code: String) {
    var result = this@disableProtection.repository.updateSettings(SettingsUpdateRequest(enabled = false, verificationCode = code))
    if (result is Success) {
      this@disableProtection.store.fetch(force = false)
      do {
        do {
          val runtimeValue = this@disableProtection.uiState.value
        } while (!this@disableProtection.uiState.compareAndSet(runtimeValue, runtimeValue.copy(loading = false, offline = false, settings = result.value, saveSuccess = true)))
        return@disableProtection
      } while (true)
    } else if (result is Failure) {
      var error: String?
      do {
        error = result.message
        do {
          val runtimeValue = this@disableProtection.uiState.value
        } while (!this@disableProtection.uiState.compareAndSet(runtimeValue, runtimeValue.copy(loading = false, error = error)))
        return@disableProtection
      } while (true)
    } else {
      throw NoWhenBranchMatchedException()
    }
}
