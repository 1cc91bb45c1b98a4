package app.emailsettings

internal suspend fun SettingsViewModel.syncSettings() {
    this@syncSettings.store.sync(force = false)
  }
