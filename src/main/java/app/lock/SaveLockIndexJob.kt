package app.lock

import androidx.datastore.preferences.core.edit
import app.lock.storage.LockStateStores
import app.lock.storage.PutIntAndOptionalLongAction

class SaveLockIndexJob(
    private val controller: LockStateManager,
    private val strikeCount: Int,
    private val lastStrikeAt: Long
) {
    suspend operator fun invoke() {
        LockStateStores.getLockStateDataStore(controller.lockStateStore.context)
            .edit(PutIntAndOptionalLongAction(strikeCount, lastStrikeAt))
    }
}
