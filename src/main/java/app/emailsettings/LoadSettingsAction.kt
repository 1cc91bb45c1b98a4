/*
 * Loads settings from the repository into view-model state; if the fetch fails, it marks the state
 * offline and falls back to cached settings.
 */
package app.emailsettings

import app.network.ApiResult.Error as Failure
import app.network.ApiResult.Success
import kotlinx.coroutines.flow.update

internal class LoadSettingsAction(private val viewModel: SettingsViewModel) {
    suspend operator fun invoke() {
        when (val result = viewModel.repository.fetchSettings()) {
            is Success -> viewModel.state.update { it.copy(settings = result.value, loading = false, offline = false) }
            is Failure -> {
                val cached = viewModel.repository.loadCachedSettings()
                // Settings already in state take priority over the cache, so a failed refresh
                // never replaces data already shown.
                viewModel.state.update { it.copy(loading = false, offline = true, settings = it.settings ?: cached) }
            }
        }
    }
}
