package app.lock.storage

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class LockStateRepository(private val context: Context) {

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

    companion object {
        val stateKey               = stringPreferencesKey("state")
        val lockedAtKey            = longPreferencesKey("locked_at")
        val delayEndTimeKey        = longPreferencesKey("delay_end_time")
        val forcedLockEndTimeKey   = longPreferencesKey("forced_lock_end_time")
        val shortVideoCooldownUntilKey = longPreferencesKey("short_video_cooldown_until")
        val shortVideoLockDateKey  = stringPreferencesKey("short_video_lock_date")
        val shortVideoLockCountKey = intPreferencesKey("short_video_lock_count")
        val shortVideoStrikeCountKey = intPreferencesKey("short_video_strike_count")
        val shortVideoStrikeAtKey   = longPreferencesKey("short_video_strike_at")
    }
}
