/*
 * Reads onboarding flags from the onboarding_prefs DataStore. Of its two keys, only the autostart
 * flag has a reader in this class.
 */
package app.lock.storage

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class OnboardingRepository(val context: Context) {

    /**
     * Takes the current value once and returns false until the flag has been written.
     */
    suspend fun isAutostartConfirmed(): Boolean {
        return context.onboardingDataStore.data
            .map { it[autostartConfirmedKey] ?: false }
            .first()
    }

    companion object {
        @JvmField val wizardSeenKey = booleanPreferencesKey("wizard_seen")
        @JvmField val autostartConfirmedKey = booleanPreferencesKey("autostart_confirmed")
    }
}
