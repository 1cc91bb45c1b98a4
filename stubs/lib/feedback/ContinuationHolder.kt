// Stand-in for material's swipe-to-dismiss holder of a waiting continuation, handing on to kotlinx.coroutines' CancellableContinuation.
package feedback

import kotlinx.coroutines.CancellableContinuation

class ContinuationHolder(val continuation: Waiting) {
    class Waiting(val continuation: CancellableContinuation<SwipeResult>) {
        fun isActive() = continuation.isActive
        fun resumeWith(result: Result<SwipeResult>) = continuation.resumeWith(result)
    }
}
