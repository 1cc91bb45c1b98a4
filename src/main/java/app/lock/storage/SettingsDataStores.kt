/*
 * Gives each Context the single settings_cache preferences DataStore behind SettingsRepository.
 */
package app.lock.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore("settings_cache")
