/*
 * Stores update-check bookkeeping in the update prefs DataStore. Getters read the current value
 * once and fall back to 0, 0L or false when a key is absent. Setters each pass their write to a
 * separate action object inside its own edit transaction.
 */
package app.lock.storage

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * 自更新相关的持久化偏好。
 *
 * - lastNotifiedVersionCodeKey：已通知过的版本号。
 * - lastCheckAtKey：上次检查时间（毫秒）。
 */
class UpdatePrefsRepository(private val context: Context) {

    suspend fun getLastNotifiedVersionCode(): Int {
        return context.updatePrefsDataStore.data
            .map { it[lastNotifiedVersionCodeKey] ?: 0 }
            .first()
    }

    suspend fun getLastCheckAt(): Long {
        return context.updatePrefsDataStore.data
            .map { it[lastCheckAtKey] ?: 0L }
            .first()
    }

    /**
     * 锁定期间推迟的更新标记。
     */
    suspend fun isPendingUpdateAfterLock(): Boolean {
        // Reads false when the key is absent, so nothing is treated as deferred on a fresh install
        // or after the data is cleared.
        return context.updatePrefsDataStore.data
            .map { it[pendingUpdateAfterLockKey] ?: false }
            .first()
    }

    /**
     * Only the value is passed to the action. This method does not choose which key gets written.
     */
    suspend fun setLastCheckAt(value: Long) {
        context.updatePrefsDataStore.edit(SetTimestampAction(value, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun setLastNotifiedVersionCode(value: Int) {
        context.updatePrefsDataStore.edit(SetIntValueAction(value, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun setPendingUpdateAfterLock(value: Boolean) {
        context.updatePrefsDataStore.edit(SetBooleanAction(value, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * The key names are the stored identifiers, so renaming one leaves existing values unread.
     */
    companion object {
        @JvmField val lastNotifiedVersionCodeKey = intPreferencesKey("last_notified_version_code")
        @JvmField val lastCheckAtKey = longPreferencesKey("last_check_at")
        @JvmField val pendingUpdateAfterLockKey = booleanPreferencesKey("pending_update_after_lock")
    }
}
