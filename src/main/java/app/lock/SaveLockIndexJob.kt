/*
 * Stores a strike count and last strike time in the lock-state DataStore in one edit.
 */
package app.lock

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.lock.storage.lockStateDataStore
import app.lock.storage.PutIntAndOptionalLongAction

class SaveLockIndexJob(
    private val controller: LockStateManager,
    private val strikeCount: Int,
    private val lastStrikeAt: Long
) {
    /**
     * Suspends until DataStore has applied the edit, so it must run inside a coroutine.
     */
    suspend operator fun invoke() {
        controller.lockStateStore.context.lockStateDataStore
            .edit(PutIntAndOptionalLongAction(strikeCount, lastStrikeAt, null) as suspend (MutablePreferences) -> Unit)
    }
}
