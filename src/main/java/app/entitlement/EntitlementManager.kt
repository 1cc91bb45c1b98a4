package app.entitlement

import androidx.datastore.preferences.core.edit
import app.auth.TokenStore
import app.lock.storage.SettingsDataStores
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
        if (now - lastSynced < SIX_HOURS_MS) return
        val data = runCatching { svApi.getSvEntitlement() }.getOrNull()?.data ?: return
        // If server says trial_not_started while the short-video lock is on, start the trial
        val correctedData = if (data.status == "trial_not_started") {
            val svEnabled = settingsStore.cache.first().shortVideoLockEnabled
            if (svEnabled) {
                runCatching { svApi.startSvTrial() }.getOrNull()?.data ?: data
            } else data
        } else data
        applyEntitlement(correctedData)
    }

    suspend fun fetchEntitlement() {
        if (!tokenStore.hasToken()) return
        val data = runCatching { svApi.startSvTrial() }.getOrNull()?.data ?: return
        applyEntitlement(data)
    }

    suspend fun applyEntitlement(data: SvEntitlementData) {
        val wasForced = settingsStore.cache.first().svStaleForced

        val trialEndsAtMs: Long? = data.trialEndsAt
            ?.takeIf { !it.isBlank() }
            ?.let {
                runCatching {
                    java.time.OffsetDateTime.parse(it).toInstant().toEpochMilli()
                }.getOrElse {
                    runCatching {
                        java.time.LocalDateTime.parse(it)
                            .toInstant(java.time.ZoneOffset.UTC)
                            .toEpochMilli()
                    }.getOrNull()
                }
            }

        val syncedAt = System.currentTimeMillis()
        SettingsDataStores.getSettingsDataStore2(settingsStore.context).edit { prefs ->
            prefs[COL_SV_ENTITLEMENT_STATUS] = data.status
            if (trialEndsAtMs != null) prefs[COL_SV_TRIAL_ENDS_AT] = trialEndsAtMs
            data.priceFen?.let { prefs[COL_SV_PRICE_FEN] = it }
            prefs[COL_SV_ENTITLEMENT_SYNCED_AT] = syncedAt
            prefs[COL_SV_PAY_METHODS] = data.payMethods ?: emptyList()
        }
        if (data.status == "expired") {
            val svEnabled = settingsStore.cache.first().shortVideoLockEnabled
            if (svEnabled) {
                // Expired: disable focus lock + keep SV lock on
                settingsStore.setEnabled(false)
                settingsStore.setShortVideoLockEnabled(true)
            }
        }
        if (!wasForced) return
        // Clear forced flag
        SettingsDataStores.getSettingsDataStore2(settingsStore.context).edit { prefs ->
            prefs[COL_SV_STALE_FORCED] = false
        }
        settingsStore.setSvStaleForced(false)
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
        SettingsDataStores.getSettingsDataStore2(settingsStore.context).edit { prefs ->
            prefs[COL_SV_STALE_FORCED] = true
        }
        settingsStore.setSvStaleForced(true)
    }

    companion object {
        private const val SIX_HOURS_MS = 6 * 60 * 60 * 1000L
        private const val GRACE_PERIOD_MS = 7 * 24 * 60 * 60 * 1000L // 7 days
    }
}
