/*
 * Gives each Context the single onboarding_prefs preferences DataStore that OnboardingRepository
 * reads.
 */
package app.lock.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore("onboarding_prefs")
