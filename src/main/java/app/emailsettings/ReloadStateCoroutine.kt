/*
 * Refreshes the entitlement first, then reloads the settings repository.
 */
package app.emailsettings

internal suspend fun reloadState(viewModel: SettingsViewModel) {
    viewModel.entitlementManager.refreshEntitlement()
    viewModel.settingsRepository.reload()
}
