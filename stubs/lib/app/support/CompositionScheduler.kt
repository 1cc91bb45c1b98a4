// Stand-in for androidx.compose.runtime.Recomposer under the invented name app.support.CompositionScheduler: stateLock, closeCause and its state flow (i = updateState, on a kotlinx MutableStateFlow).
package app.support

import kotlinx.coroutines.flow.MutableStateFlow

class CompositionScheduler {
    val stateLock = Any()
    var closeCause: Throwable? = null
    val stateFlow = MutableStateFlow(SchedulerState.Inactive)
}

/** updateState(expected, new): null expects any state. */
fun MutableStateFlow<SchedulerState>.i(expected: SchedulerState?, update: SchedulerState): Boolean =
    if (expected == null) {
        value = update
        true
    } else {
        compareAndSet(expected, update)
    }
