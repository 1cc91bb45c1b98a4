/*
 * Reads and writes server-side settings over the network and mirrors each response that carries
 * data into the local settings store. fetchSettings and updateSettings both wrap their call in
 * safeApiCall, cache any non-null data through cacheSettings, and return the ApiResult as is;
 * updateSettings then also starts LockSchedulerService. refresh turns a fetch into a CachedEntry
 * on the replaying updates flow: FRESH with the fetched value on success, or STALE with a copy
 * read back from the local cache on error. sync, fetch and reload all delegate to refresh.
 */
package app.emailsettings

import app.lock.storage.LocalSettings
import app.lock.storage.SettingsRepository as LockRepository
import app.network.api.SettingsApi
import app.network.ApiResult
import app.network.runSuspendCatching as safeApiCall
import com.dravalix.android.lockcore.LockSchedulerService
import com.dravalix.android.core.network.dto.SettingsData
import com.dravalix.android.core.network.dto.SettingsUpdateRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/**
 * 服务端配置的 repository：通过网络读写配置，成功后把结果写入本地缓存，
 * 并可从本地缓存读出上次的配置。
 */
class SettingsRepository(
    val api: SettingsApi,
    private val settingsStore: LockRepository
) {

    /** 用服务端返回的配置覆盖本地缓存 */
    suspend fun cacheSettings(data: SettingsData) {
        // Only the five server fields come from data; every call passes the same fixed literals
        // for the remaining positional arguments, whatever the server sent.
        settingsStore.save(
            LocalSettings(
                data.lockStartTime,
                data.lockEndTime,
                data.enabled,
                data.trustedEmail,
                data.timezone,
                false,
                1,
                null,
                null,
                null,
                false,
                emptyList(),
                false,
                false
            )
        )
    }

    /** 读取本地缓存的服务端配置（网络失败兜底用） */
    suspend fun loadCachedSettings(): SettingsData {
        // first() suspends until the cache flow yields one snapshot, then stops collecting, so the
        // fallback reflects a single point-in-time read.
        val snap = settingsStore.cache.first()
        return SettingsData(
            lockStartTime = snap.lockStartTime,
            lockEndTime = snap.lockEndTime,
            enabled = snap.enabled,
            trustedEmail = snap.trustedEmail,
            timezone = snap.timezone
        )
    }

    /** 从服务端拉取最新配置；拿到数据时写入本地缓存，结果原样返回 */
    suspend fun fetchSettings(): ApiResult<SettingsData> {
        val result = safeApiCall(FetchSettingsCall(this))
        val data = result.value()
        // Caches only when value() gives non-null data; the result itself is returned unchanged
        // either way.
        if (data != null) {
            cacheSettings(data)
        }
        return result
    }

    /** 推送配置到服务端；拿到数据时写入本地缓存，结果原样返回 */
    suspend fun updateSettings(request: SettingsUpdateRequest): ApiResult<SettingsData> {
        val result = safeApiCall(UpdateSettingsCall(this, request))
        val data = result.value()
        if (data != null) {
            cacheSettings(data)
            // runCatching swallows any exception from starting the scheduler, so a start failure
            // never changes the returned result.
            runCatching { LockSchedulerService.start(settingsStore.context, null) }
        }
        return result
    }

    /** 配置的最新取值：服务端拉取成功为 FRESH，失败时本地缓存的副本为 STALE */
    val updates = MutableSharedFlow<CachedEntry<SettingsData>>(replay = 1)

    /** 从服务端刷新配置并发到 [updates] */
    suspend fun refresh(force: Boolean) {
        when (val result = fetchSettings()) {
            is ApiResult.Success -> updates.emit(CachedEntry(result.value, EntryFreshness.FRESH))
            is ApiResult.Error -> updates.emit(CachedEntry(loadCachedSettings(), EntryFreshness.STALE))
        }
    }

    suspend fun sync(force: Boolean) = refresh(force)

    suspend fun fetch(force: Boolean) = refresh(force)

    /**
     * reload always passes true, while sync and fetch forward the caller's flag.
     */
    suspend fun reload() = refresh(true)
}

/**
 * Pairs a settings value with whether it came straight from the server or from the local fallback.
 */
data class CachedEntry<T>(val value: T?, val freshness: EntryFreshness)

enum class EntryFreshness { FRESH, STALE }
