/*
 * Saves the trusted email, passing null through as-is, via the repository. It replaces the
 * settings on success or records the error message, and clears emailUpdating in both cases.
 */
package app.emailsettings

import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success
import com.dravalix.android.core.network.dto.SettingsUpdateRequest
import kotlinx.coroutines.flow.update

internal class UpdateEmailAction(private val viewModel: SettingsViewModel, private val email: String?) {
    suspend operator fun invoke() {
        when (val result = viewModel.repository.updateSettings(SettingsUpdateRequest(trustedEmail = email))) {
            is Success -> viewModel.state.update {
                // A success also clears offline, because the server was reached.
                it.copy(offline = false, settings = result.value, emailUpdating = false)
            }
            is Failure -> viewModel.state.update { it.copy(error = result.message, emailUpdating = false) }
        }
    }
}
