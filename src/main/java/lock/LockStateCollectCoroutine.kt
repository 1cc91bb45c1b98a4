package lock

import com.dravalix.android.feature.lock.LockScreenActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun LockScreenActivity.LockStateCollectCoroutine() {
    lockStateManager.state.collectLatest { state -> HomeNavigationCoroutine(state) }
}
