/*
 * Sends the new trusted email with a verification code through the repository and folds the result
 * into uiState. On success it stores the returned settings, clears loading, offline and
 * codeSentTo, and sets emailChangeSuccess. On failure it clears loading and shows the error's
 * message.
 */
package app.emailsettings

import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success
import com.dravalix.android.core.network.dto.SettingsUpdateRequest

internal suspend fun SettingsViewModel.updateEmail(email: String, password: String) {
    // The password argument is sent as the request's verificationCode.
    var result = this@updateEmail.repository.updateSettings(SettingsUpdateRequest(trustedEmail = email, verificationCode = password))
    if (result is Success) {
      do {
        do {
          val runtimeValue = this@updateEmail.uiState.value
        } while (!this@updateEmail.uiState.compareAndSet(runtimeValue, runtimeValue.copy(loading = false, offline = false, settings = result.value, codeSentTo = null, emailChangeSuccess = true)))
        return@updateEmail
      } while (true)
    } else if (result is Failure) {
      var error: String?
      do {
        error = result.message
        do {
          val runtimeValue = this@updateEmail.uiState.value
        } while (!this@updateEmail.uiState.compareAndSet(runtimeValue, runtimeValue.copy(loading = false, error = error)))
        return@updateEmail
      } while (true)
    } else {
      // Reached only when the result is neither Success nor Error.
      throw NoWhenBranchMatchedException()
    }
  }
