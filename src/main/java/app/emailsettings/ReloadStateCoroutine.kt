package app.emailsettings

private suspend fun reloadState(viewModel: SettingsViewModel) {
    viewModel.sessionRepository.refresh(true)
    viewModel.settingsRepository.reload()
}
