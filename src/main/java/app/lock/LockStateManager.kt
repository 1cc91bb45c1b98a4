/*
 * Keeps the app's lock state in memory and mirrors each change to DataStore through the repository
 * on a background IO scope. A StateFlow exposes IDLE or LOCKED, while volatile fields hold the
 * delay, forced-end and cooldown timestamps and the short-video counters. restore() rebuilds these
 * fields from stored state. Every write is a fire-and-forget coroutine, so memory changes at once
 * and storage follows later.
 */
package app.lock

import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.lock.storage.SetShortVideoCooldownUntilAction
import app.lock.storage.LockStateRepository
import app.lock.storage.lockStateDataStore
import app.lock.storage.PutStringAndOptionalLongAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LockStateManager(val lockStateStore: LockStateRepository) {
    /**
     * SupervisorJob keeps one failed write from cancelling the scope's other pending writes.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _state = MutableStateFlow(LockState.IDLE)
    val state: StateFlow<LockState> = _state.asStateFlow()

    /**
     * Set from lock()'s testMode argument and cleared by unlock(); isLocked() reads the state flow
     * instead of this field.
     */
    @Volatile var locked: Boolean = false
    @Volatile var lockedAt: Long? = null
    @Volatile var delayUntil: Long? = null
    @Volatile var forcedEnd: Long? = null
    @Volatile var cooldownUntil: Long? = null
    @Volatile var lastReason: String? = null
    @Volatile var shortVideoCount: Int = 0
    @Volatile var sessionCount: Int = 0
    @Volatile var windowStart: Long? = null

    fun isLocked(): Boolean = _state.value == LockState.LOCKED

    /** True while the short-video cooldown runs; an expired cooldown is cleared and the stored value reset. */
    fun isCoolingDown(): Boolean {
            val until = cooldownUntil ?: return false
            // Expiry is inclusive: with until = 1000 and now = 1000 the cooldown counts as over.
            if (System.currentTimeMillis() >= until) {
                cooldownUntil = null
                scope.launch { lockStateStore.clearShortVideoCooldown() }
                return false
            }
            return true
        }

    fun resetIfStale(now: Long) {
        val start = windowStart
        // The window lasts two hours (7,200,000 ms). With start = 0, now = 7,200,001 resets the
        // count, but now = 7,200,000 does not.
        if (start != null && now - start > 2 * 60 * 60 * 1000L) {
            sessionCount = 0; windowStart = null
            scope.launch { lockStateStore.resetShortVideoWindow() }
        }
    }

    fun startCooldown(endTime: Long) {
        cooldownUntil = endTime
        Log.i("DravaLix", "short-video cooldown until $endTime")
        scope.launch {
            // Writes straight to the DataStore with an edit action rather than through a
            // repository method.
            lockStateStore.context.lockStateDataStore.edit(SetShortVideoCooldownUntilAction(endTime, null) as suspend (MutablePreferences) -> Unit)
        }
    }

    /**
     * Recomputed on every read. It is false when forcedEnd is null and turns false once the clock
     * reaches it.
     */
    val isForced: Boolean get() = forcedEnd?.let { System.currentTimeMillis() < it } ?: false

    /** Restore persisted lock state and cooldowns from DataStore.
     *  Clears expired delay, forced-end, and cooldown timestamps. */
    // ── Restore / persistence ──

    suspend fun restore(): Boolean {
        val st = lockStateStore.readPersistedState()
        val now = System.currentTimeMillis()
        // takeIf keeps only timestamps still in the future, so values at or before now are
        // restored as null.
        delayUntil = st.delayEndTime?.takeIf { it > now }
        forcedEnd = st.forcedLockEndTime?.takeIf { it > now }
        cooldownUntil = st.shortVideoCooldownUntil?.takeIf { it > now }
        lastReason = st.shortVideoLockDate; shortVideoCount = st.shortVideoLockCount
        sessionCount = st.svStrikeCount; windowStart = st.svLastStrikeAt
        // Only the exact string "LOCKED" restores the lock. Any other value leaves the flow as it
        // is and returns false.
        return if (st.state == "LOCKED") {
            lockedAt = st.lockedAt; _state.value = LockState.LOCKED
            Log.i("DravaLix", "restore: LOCKED (lockedAt=${st.lockedAt}, forcedEnd=$forcedEnd)")
            true
        } else false
    }

    /** Records the delay end time and persists it. */
    fun scheduleDelay(endTime: Long) {
        delayUntil = endTime
        Log.i("DravaLix", "delay until $endTime")
        scope.launch { lockStateStore.setDelayEndTime(endTime) }
    }

    /** Lock: set LOCKED with its time and persist; a test lock is kept outside the period. */
    fun lock(testMode: Boolean) {
        locked = testMode
        lockedAt = System.currentTimeMillis()
        _state.value = LockState.LOCKED
        Log.i("DravaLix", "IDLE → LOCKED (test=$testMode)")
        persistState()
    }

    /** Drops the forced end time, keeping the lock itself. */
    fun clearForced() {
        forcedEnd = null
        scope.launch { lockStateStore.setForcedLockEndTime(null) }
    }

    fun clearPostponedUntil() {
        delayUntil = null
        scope.launch { lockStateStore.setDelayEndTime(null) }
    }

    /** Unlock: reset state, clear timestamps, persist IDLE. */
    fun unlock() {
        // Does nothing when already IDLE, so repeated calls persist nothing.
        if (_state.value == LockState.LOCKED) {
            locked = false
            lockedAt = null
            // Captured before clearing so the stored forced end is reset only if one was set.
            val wasForced = forcedEnd != null
            forcedEnd = null
            _state.value = LockState.IDLE
            Log.i("DravaLix", "LOCKED → IDLE")
            persistState()
            if (wasForced) scope.launch { lockStateStore.setForcedLockEndTime(null) }
        }
    }

    /** Persist current state to DataStore. */
    fun persistState() {
        // Read before launching so the coroutine writes the values as of this call, even if the
        // fields change afterwards.
        val stateName = _state.value.name
        val lockedAtVal = lockedAt
        // UNDISPATCHED starts the edit on the calling thread and runs it up to its first
        // suspension before persistState returns.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            lockStateStore.context.lockStateDataStore
                .edit(PutStringAndOptionalLongAction(stateName, lockedAtVal, null) as suspend (MutablePreferences) -> Unit)
        }
    }


}
