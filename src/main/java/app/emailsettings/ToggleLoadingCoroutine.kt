/*
 * Writes true to the enabled preference; this code never writes false.
 */
package app.emailsettings

private suspend fun toggleLoading(viewModel: SettingsViewModel) {
    viewModel.preferences.setEnabled(true)
}
