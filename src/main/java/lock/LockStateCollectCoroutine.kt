/*
 * Reacts to each lock state after waiting out any cooldown in one-second polls; collectLatest
 * drops that wait when a newer state arrives.
 */
package lock

import com.dravalix.android.feature.lock.LockScreenActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

suspend fun LockScreenActivity.LockStateCollectCoroutine() {
    lockStateManager.state.collectLatest { state ->
        while (lockStateManager.isCoolingDown()) delay(1000)
        HomeNavigationCoroutine(state)
    }
}
