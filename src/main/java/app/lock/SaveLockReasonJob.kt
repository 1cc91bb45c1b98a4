package app.lock

import androidx.datastore.preferences.core.edit
import app.lock.storage.LockStateStores
import app.lock.storage.PutStringAndIntAction

class SaveLockReasonJob(
    private val controller: LockStateManager,
    private val reasonName: String,
    private val reasonCode: Int
) {
    suspend operator fun invoke() {
        LockStateStores.getLockStateDataStore(controller.lockStateStore.context)
            .edit(PutStringAndIntAction(reasonName, reasonCode))
    }
}
