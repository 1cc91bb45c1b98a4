/*
 * Asks the API client for an app update on the IO dispatcher and, only when one comes back, stores
 * it with its InstallResultFor result in uiState.
 */
package app.emailsettings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun SettingsViewModel.loadSettings() {
    var av = withContext(Dispatchers.IO) { apiClient.checkForUpdate() }
    if (av != null) {
        uiState.update { it.copy(updateAvailable = av, update = InstallResultFor(av)) }
    }
}
