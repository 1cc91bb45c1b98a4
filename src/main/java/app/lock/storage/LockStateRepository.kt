/*
 * Reads and writes the lock-state preferences in the lock_state DataStore. Each setter runs its
 * own edit transaction. readPersistedState takes one snapshot of all keys into a Persisted value,
 * so values from different setters are seen together only after each edit has finished. Absent
 * keys read back as null, except that state and the two counts have defaults.
 */
package app.lock.storage

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class LockStateRepository(val context: Context) {

    /**
     * Passing null removes the key, so a later read returns null rather than an old time.
     */
    suspend fun setDelayEndTime(value: Long?) {
        context.lockStateDataStore.edit { prefs ->
            if (value != null) prefs[delayEndTimeKey] = value
            else prefs.remove(delayEndTimeKey)
        }
    }

    suspend fun setLockedAt(value: Long?) {
        context.lockStateDataStore.edit { prefs ->
            if (value != null) prefs[lockedAtKey] = value
            else prefs.remove(lockedAtKey)
        }
    }

    /**
     * Takes only the first emission, which holds the current stored values. state defaults to IDLE
     * and both counts to 0 when they were never written.
     */
    suspend fun readPersistedState(): Persisted {
        val p = context.lockStateDataStore.data.first()
        return Persisted(
            state = p[stateKey] ?: "IDLE",
            lockedAt = p[lockedAtKey],
            delayEndTime = p[delayEndTimeKey],
            forcedLockEndTime = p[forcedLockEndTimeKey],
            shortVideoCooldownUntil = p[shortVideoCooldownUntilKey],
            shortVideoLockDate = p[shortVideoLockDateKey],
            shortVideoLockCount = p[shortVideoLockCountKey] ?: 0,
            svStrikeCount = p[shortVideoStrikeCountKey] ?: 0,
            svLastStrikeAt = p[shortVideoStrikeAtKey],
        )
    }

    suspend fun setForcedLockEndTime(value: Long?) {
        // The edit body is a separate action object, cast to the suspend transform that edit
        // expects. That object decides how a null value is stored.
        context.lockStateDataStore.edit(SetForcedLockEndTimeAction(value, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun clearShortVideoCooldown() {
        context.lockStateDataStore.edit(SetShortVideoCooldownUntilAction(null, null) as suspend (MutablePreferences) -> Unit)
    }

    /** 清空短视频连续触发的窗口计数 */
    suspend fun resetShortVideoWindow() {
        // The window reset is also handed to an action object, built here with a count of 0, and
        // it runs as one edit transaction.
        context.lockStateDataStore.edit(PutIntAndOptionalLongAction(0, null, null) as suspend (MutablePreferences) -> Unit)
    }

    companion object {
        @JvmField val stateKey               = stringPreferencesKey("state")
        @JvmField val lockedAtKey            = longPreferencesKey("locked_at")
        @JvmField val delayEndTimeKey        = longPreferencesKey("delay_end_time")
        @JvmField val forcedLockEndTimeKey   = longPreferencesKey("forced_lock_end_time")
        @JvmField val shortVideoCooldownUntilKey = longPreferencesKey("short_video_cooldown_until")
        @JvmField val shortVideoLockDateKey  = stringPreferencesKey("short_video_lock_date")
        @JvmField val shortVideoLockCountKey = intPreferencesKey("short_video_lock_count")
        @JvmField val shortVideoStrikeCountKey = intPreferencesKey("short_video_strike_count")
        @JvmField val shortVideoStrikeAtKey   = longPreferencesKey("short_video_strike_at")
    }
}
