/*
 * Sends a settings update, in which any null field is passed through as null, and then folds the
 * repository result into the view model's UI state.
 */
package app.emailsettings

import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success
import com.dravalix.android.core.network.dto.SettingsUpdateRequest
import kotlinx.coroutines.flow.update

suspend fun updateSettings(viewModel: SubscriptionViewModel, lockStartTime: String?, lockEndTime: String?, enabled: Boolean?, timezone: String?) {
    val result =
        viewModel.repository.updateSettings(
            SettingsUpdateRequest(
                lockStartTime = lockStartTime,
                lockEndTime = lockEndTime,
                enabled = enabled,
                timezone = timezone,
            ),
        )

    // On success, the returned settings are stored, saving, loading and pendingChange are cleared,
    // and saveSuccess is marked. On failure, only saving is cleared and the error message is set,
    // so pendingChange is kept.
    viewModel.uiState.update {
        when (result) {
            is Success -> it.copy(saving = false, loading = false, settings = result.value, pendingChange = null, saveSuccess = true)
            is Failure -> it.copy(saving = false, error = result.message)
        }
    }
}
