/*
 * Stores a lock reason name and code in the lock-state DataStore in one edit.
 */
package app.lock

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.lock.storage.lockStateDataStore
import app.lock.storage.PutStringAndIntAction

class SaveLockReasonJob(
    private val controller: LockStateManager,
    private val reasonName: String,
    private val reasonCode: Int
) {
    /**
     * Suspends until DataStore has applied the edit, so it must run inside a coroutine.
     */
    suspend operator fun invoke() {
        controller.lockStateStore.context.lockStateDataStore
            .edit(PutStringAndIntAction(reasonName, reasonCode, null) as suspend (MutablePreferences) -> Unit)
    }
}
