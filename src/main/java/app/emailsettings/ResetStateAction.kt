/*
 * Deletes every entry in the app cache directory, then clears the cache size held in state.
 */
package app.emailsettings

import kotlinx.coroutines.flow.update

internal class ResetStateAction(private val viewModel: SettingsViewModel) {
    suspend operator fun invoke() {
        viewModel.preferences.context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        viewModel.state.update { it.copy(cacheSize = null) }
    }
}
