// Stand-in for androidx.compose.runtime.BroadcastFrameClock under the invented name app.support.DiaryUiState: lock and the frame awaiters (listeners).
package app.support

class DiaryUiState {
    val lock = Any()
    val listeners = ArrayList<kotlinx.coroutines.CancellableContinuation<Any?>>()
}
