// Stand-in for androidx.datastore.core.Message.Update (minified y1.O_2): b = its ack, N = makeCompletingOnce on a kotlinx CompletableDeferred.
package y1

import kotlinx.coroutines.CompletableDeferred

class O_2(@JvmField val b: Ack) {
    class Ack(@JvmField val deferred: CompletableDeferred<Any?> = CompletableDeferred()) {
        fun N(state: Any?): Boolean =
            if (state is r3.o_2) deferred.completeExceptionally(state.a) else deferred.complete(state)
    }
}
