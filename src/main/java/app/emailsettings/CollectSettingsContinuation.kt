/*
 * Collects the store's update stream and copies each cached entry into uiState: loading and error
 * are cleared, offline follows STALE freshness, and a null entry value keeps the current settings.
 */
package app.emailsettings

import com.dravalix.android.core.network.dto.SettingsData

internal suspend fun SettingsViewModel.collectSettings() {
    this@collectSettings.store.updates
      .collect { entry: CachedEntry<SettingsData> ->
        var error: String?
        do {
          error = null
          do {
            // Compare-and-set retry, so a concurrent uiState write is not overwritten.
            val runtimeValue = this@collectSettings.uiState.value
          } while (!this@collectSettings.uiState.compareAndSet(runtimeValue, runtimeValue.copy(loading = false, error = error, offline = entry.freshness == EntryFreshness.STALE, settings = entry.value ?: value@ this@collectSettings.uiState.value.settings)))
          return@collect
        } while (true)
      }
  }
