package app.emailsettings

import com.dravalix.android.core.network.dto.SettingsUpdateRequest
import kotlinx.coroutines.flow.update

suspend fun updateSettings(viewModel: SubscriptionViewModel, email: String, trustedEmail: String?, enabled: Boolean?, languageTag: String?) {
    val result =
        viewModel.repository.updateSettings(
            SettingsUpdateRequest(
                email = email,
                trustedEmail = trustedEmail,
                enabled = enabled,
                premiumGrantExpiryMillis = null,
                languageTag = languageTag,
            ),
        )

    viewModel.uiState.update {
        when (result) {
            is Success -> it.copy(saving = false, loading = false, settings = result.value, pendingChange = null, saveSuccess = true)
            is Failure -> it.copy(saving = false, error = result.error)
        }
    }
}
