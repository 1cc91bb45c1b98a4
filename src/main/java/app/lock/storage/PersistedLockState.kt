/*
 * Snapshot of the lock_state keys returned by readPersistedState. A null field means that key was
 * never written or was removed.
 */
package app.lock.storage

data class Persisted(
    val state: String,
    val lockedAt: Long?,
    val delayEndTime: Long?,
    val forcedLockEndTime: Long?,
    val shortVideoCooldownUntil: Long?,
    val shortVideoLockDate: String?,
    val shortVideoLockCount: Int,
    val svStrikeCount: Int,
    val svLastStrikeAt: Long?,
)
