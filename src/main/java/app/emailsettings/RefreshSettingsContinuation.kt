package app.emailsettings

internal suspend fun SettingsViewModel.refreshSettings() {
    this@refreshSettings.store.refresh(force = false)
  }
