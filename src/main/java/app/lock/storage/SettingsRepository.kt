/*
 * Caches the lock settings in the settings_cache DataStore and exposes them as a Flow of
 * LocalSettings that emits again after stored changes. Setters each edit one key, while save and
 * resetAll hand a whole-snapshot write or a reset to separate action objects. Reads fill absent
 * keys with defaults, so every emitted LocalSettings has all of its fields set.
 */
package app.lock.storage

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SettingsRepository(val context: Context) {

    /**
     * Defaults for absent keys are enabled true, timezone Asia/Shanghai, grace 3 minutes and the
     * other flags false. Nullable fields stay null. Each collector starts from the current values
     * and then follows later edits.
     */
    val cache: Flow<LocalSettings> = context.settingsDataStore
        .data.map<Preferences, LocalSettings> { p ->
            LocalSettings(
                lockStartTime = p[lockStartTimeKey] ?: "",
                lockEndTime = p[lockEndTimeKey] ?: "",
                enabled = p[enabledKey] ?: true,
                trustedEmail = p[trustedEmailKey],
                timezone = p[timezoneKey] ?: "Asia/Shanghai",
                shortVideoLockEnabled = p[svLockEnabledKey] ?: false,
                shortVideoGraceMinutes = p[svGraceMinutesKey] ?: 3,
                svEntitlementStatus = p[svEntStatusKey],
                svTrialEndsAtMillis = p[svTrialEndsAtKey],
                svPriceFen = p[svPriceFenKey],
                svExpiredNotice = p[svExpiredNoticeKey] ?: false,
                svPayMethods = p[svPayMethodsKey]?.let {
                    // Pay methods are stored as a JSON array string. Malformed JSON is caught and,
                    // like an absent key, yields an empty list, so a stored value of ["a" reads as
                    // [].
                    try { kotlinx.serialization.json.Json.decodeFromString<List<String>>(it) }
                    catch (_: Exception) { null }
                } ?: emptyList(),
                svStaleForced = p[svStaleForcedKey] ?: false,
                svStaleNotice = p[svStaleNoticeKey] ?: false,
            )
        }

    /**
     * Each setter writes one key in its own transaction and leaves the other keys as they are.
     */
    suspend fun setEnabled(enabled: Boolean) {
        context.settingsDataStore.edit { it[enabledKey] = enabled }
    }

    suspend fun setShortVideoLockEnabled(enabled: Boolean) {
        context.settingsDataStore.edit { it[svLockEnabledKey] = enabled }
    }

    suspend fun setSvStaleForced(value: Boolean) {
        context.settingsDataStore.edit { it[svStaleForcedKey] = value }
    }

    /**
     * Reads the sync time once and returns 0 when the key has never been written. This key has no
     * field in LocalSettings.
     */
    suspend fun getEntitlementSyncedAt(): Long {
        return context.settingsDataStore.data
            .map { it[svEntSyncedAtKey] ?: 0L }
            .first()
    }

    /** 清除本地缓存的锁屏配置（退出登录时） */
    suspend fun resetAll() {
        // The clearing is done by an action object inside one edit transaction, so collectors of
        // cache see it as a single change.
        context.settingsDataStore.edit(ResetAllKeysAction(2, null) as suspend (MutablePreferences) -> Unit)
    }

    /** 用快照覆盖本地缓存的锁屏配置 */
    suspend fun save(snapshot: LocalSettings) {
        // The snapshot is written in one edit transaction through an action object, so cache never
        // exposes a half-written snapshot.
        context.settingsDataStore.edit(PutSnapshotAction(snapshot, null) as suspend (MutablePreferences) -> Unit)
    }

    companion object {
        @JvmField val lockStartTimeKey    = stringPreferencesKey("lock_start_time")
        @JvmField val lockEndTimeKey      = stringPreferencesKey("lock_end_time")
        @JvmField val enabledKey          = booleanPreferencesKey("enabled")
        @JvmField val trustedEmailKey     = stringPreferencesKey("trusted_email")
        @JvmField val timezoneKey        = stringPreferencesKey("timezone")
        @JvmField val svLockEnabledKey   = booleanPreferencesKey("sv_lock_enabled")
        @JvmField val svGraceMinutesKey  = intPreferencesKey("sv_grace_minutes")
        @JvmField val svEntStatusKey     = stringPreferencesKey("sv_ent_status")
        @JvmField val svTrialEndsAtKey   = longPreferencesKey("sv_trial_ends_at")
        @JvmField val svPriceFenKey      = intPreferencesKey("sv_price_fen")
        @JvmField val svEntSyncedAtKey   = longPreferencesKey("sv_ent_synced_at")
        @JvmField val svExpiredNoticeKey = booleanPreferencesKey("sv_expired_notice")
        @JvmField val svPayMethodsKey    = stringPreferencesKey("sv_pay_methods")
        @JvmField val svStaleForcedKey   = booleanPreferencesKey("sv_stale_forced")
        @JvmField val svStaleNoticeKey   = booleanPreferencesKey("sv_stale_notice")
    }
}
