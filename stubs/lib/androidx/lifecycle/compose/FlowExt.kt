// Stand-in for androidx.lifecycle.compose.FlowExtKt: collectAsStateWithLifecycle, a state fed by the flow while the activity is STARTED.
package androidx.lifecycle.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Each new value of the flow is written to the returned state, which recomposes; the collection ends with
 * the composition. The result is a MutableState (S.c0_2) so compiled code can take it where it expects one.
 */
fun <T> StateFlow<T>.collectAsStateWithLifecycle(): MutableState<T> {
    val composer = S.q.composing()
    val flow = this
    return composer.remember(arrayOf(flow)) { FlowState(flow, composer.context, composer.scope) }.state
}

private class FlowState<T>(
    private val flow: StateFlow<T>,
    private val context: Context,
    private val scope: CoroutineScope,
) : RememberObserver {
    val state: MutableState<T> = mutableStateOf(flow.value)
    private var job: Job? = null

    override fun onRemembered() {
        val owner = lifecycleOwner(context)
        job = scope.launch {
            if (owner == null) {
                flow.collect { state.value = it }
            } else {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { state.value = it } }
            }
        }
    }

    override fun onForgotten() {
        job?.cancel()
    }

    private fun lifecycleOwner(context: Context): LifecycleOwner? = when (context) {
        is LifecycleOwner -> context
        is ContextWrapper -> lifecycleOwner(context.baseContext)
        else -> null
    }
}
