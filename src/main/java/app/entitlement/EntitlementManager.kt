/*
 * Keeps the short-video entitlement in the settings DataStore in step with the server, and forces
 * locks into a stale state when syncing has lapsed too long. refreshEntitlement first runs
 * checkGracePeriod. Then, if a token exists and the last sync is at least six hours old, it
 * fetches the entitlement and passes it to applyEntitlement. applyEntitlement stores the fields
 * and sync time, reacts to expiry, and undoes a stale state set earlier by checkGracePeriod. The
 * stale flag is written both by a direct DataStore edit and through setSvStaleForced.
 */
package app.entitlement

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.auth.TokenStore
import app.lock.storage.settingsDataStore
import app.lock.storage.SettingsRepository.Companion.svEntStatusKey as COL_SV_ENTITLEMENT_STATUS
import app.lock.storage.SettingsRepository.Companion.svTrialEndsAtKey as COL_SV_TRIAL_ENDS_AT
import app.lock.storage.SettingsRepository.Companion.svPriceFenKey as COL_SV_PRICE_FEN
import app.lock.storage.SettingsRepository.Companion.svEntSyncedAtKey as COL_SV_ENTITLEMENT_SYNCED_AT
import app.lock.storage.SettingsRepository.Companion.svPayMethodsKey as COL_SV_PAY_METHODS
import app.lock.storage.SettingsRepository.Companion.svStaleForcedKey as COL_SV_STALE_FORCED
import app.lock.storage.PutSvStaleNoticeAction
import app.lock.storage.SettingsRepository
import app.network.api.SvApi
import com.dravalix.android.core.network.dto.SvEntitlementData
import kotlinx.coroutines.flow.first

class EntitlementManager(
    private val svApi: SvApi,
    private val settingsStore: SettingsRepository,
    private val tokenStore: TokenStore
) {
    suspend fun refreshEntitlement() {
        // Grace period check — applies regardless of network or trial state
        checkGracePeriod()

        if (!tokenStore.hasToken()) return
        val now = System.currentTimeMillis()
        val lastSynced = settingsStore.getEntitlementSyncedAt()
        // Throttles server calls: a sync five hours ago returns here, while a stored value of 0
        // (never synced) always passes.
        if (now - lastSynced < SIX_HOURS_MS) return
        // A thrown exception or a null data payload ends the refresh with nothing stored.
        val data = runCatching { svApi.getSvEntitlement() }.getOrNull()?.data ?: return
        // If server says trial_not_started while the short-video lock is on, start the trial
        val correctedData = if (data.status == "trial_not_started") {
            val svEnabled = settingsStore.cache.first().shortVideoLockEnabled
            if (svEnabled) {
                // If starting the trial fails, the original trial_not_started data is applied
                // instead.
                runCatching { svApi.startSvTrial() }.getOrNull()?.data ?: data
            } else data
        } else data
        applyEntitlement(correctedData)
    }

    suspend fun fetchEntitlement() {
        if (!tokenStore.hasToken()) return
        // Unlike refreshEntitlement, this skips the six-hour throttle and the grace check and
        // always asks to start a trial.
        val data = runCatching { svApi.startSvTrial() }.getOrNull()?.data ?: return
        applyEntitlement(data)
    }

    suspend fun applyEntitlement(data: SvEntitlementData) {
        // Read before any write, so the code further down knows whether this sync must undo a
        // forced stale state.
        val wasForced = settingsStore.cache.first().svStaleForced

        // A value with an offset is parsed first; otherwise it is read as a local date-time in
        // UTC. A blank or unparsable value gives null, which leaves the stored trial end
        // untouched.
        val trialEndsAtMs: Long? = data.trialEndsAt
            ?.takeIf { !it.isBlank() }
            ?.let { raw ->
                runCatching {
                    java.time.OffsetDateTime.parse(raw).toInstant().toEpochMilli()
                }.getOrElse {
                    runCatching {
                        java.time.LocalDateTime.parse(raw)
                            .toInstant(java.time.ZoneOffset.UTC)
                            .toEpochMilli()
                    }.getOrNull()
                }
            }

        val syncedAt = System.currentTimeMillis()
        // A null status or price keeps the previously stored value. The sync time and pay methods
        // are always overwritten, with missing methods stored as an empty JSON array.
        settingsStore.context.settingsDataStore.edit { prefs ->
            data.status?.let { prefs[COL_SV_ENTITLEMENT_STATUS] = it }
            if (trialEndsAtMs != null) prefs[COL_SV_TRIAL_ENDS_AT] = trialEndsAtMs
            data.priceFen?.let { prefs[COL_SV_PRICE_FEN] = it }
            prefs[COL_SV_ENTITLEMENT_SYNCED_AT] = syncedAt
            prefs[COL_SV_PAY_METHODS] = com.google.gson.Gson().toJson(data.payMethods ?: emptyList<String>())
        }
        // Expiry only changes the lock flags while the short-video lock is on.
        if (data.status == "expired") {
            val svEnabled = settingsStore.cache.first().shortVideoLockEnabled
            if (svEnabled) {
                // Expired: disable focus lock + keep SV lock on
                settingsStore.setEnabled(false)
                settingsStore.setShortVideoLockEnabled(true)
            }
        }
        // Everything below runs only when checkGracePeriod had forced the stale state.
        if (!wasForced) return
        // Clear forced flag
        settingsStore.context.settingsDataStore.edit { prefs ->
            prefs[COL_SV_STALE_FORCED] = false
        }
        settingsStore.setSvStaleForced(false)
        settingsStore.context.settingsDataStore.edit(PutSvStaleNoticeAction(false, null) as suspend (MutablePreferences) -> Unit)
        // Restores the lock that matches the new status: the short-video lock if expired,
        // otherwise setEnabled(true).
        if (data.status == "expired") {
            // Already expired — keep/restore SV lock
            settingsStore.setShortVideoLockEnabled(true)
        } else {
            // Entitlement valid — restore focus lock
            settingsStore.setEnabled(true)
        }
    }

    /**
     * Check the 7-day grace period.
     * Called at the start of every refreshEntitlement().
     */
    suspend fun checkGracePeriod() {
        val syncedAt = settingsStore.getEntitlementSyncedAt()
        // Zero or negative means no sync time was ever stored, so there is no age to measure.
        if (syncedAt <= 0L) return // Never synced — no data to check
        val snapshot = settingsStore.cache.first()
        // Skip if purchased
        if (snapshot.svEntitlementStatus == "purchased") return
        // Skip if SV not enabled
        if (!snapshot.shortVideoLockEnabled) return
        // Check grace period
        if (System.currentTimeMillis() - syncedAt <= GRACE_PERIOD_MS) return
        // Grace period expired — force disable
        settingsStore.setEnabled(false)
        settingsStore.context.settingsDataStore.edit { prefs ->
            prefs[COL_SV_STALE_FORCED] = true
        }
        settingsStore.setSvStaleForced(true)
        settingsStore.context.settingsDataStore.edit(PutSvStaleNoticeAction(true, null) as suspend (MutablePreferences) -> Unit)
    }

    companion object {
        /**
         * 21,600,000 ms.
         */
        private const val SIX_HOURS_MS = 6 * 60 * 60 * 1000L
        /**
         * 604,800,000 ms; checkGracePeriod compares with <=, so an age of exactly seven days still
         * counts as inside the grace period.
         */
        private const val GRACE_PERIOD_MS = 7 * 24 * 60 * 60 * 1000L // 7 days
    }
}
