// Stand-in for androidx.compose.runtime.EffectsKt: LaunchedEffect and rememberCoroutineScope, on a scope that ends with the composition.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Starts [block] once the composition is applied; restarts it when [key1] changes; cancels it when it leaves the composition. */
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val composer = S.q.composing()
    composer.remember(arrayOf(key1)) { LaunchedEffectImpl(composer.scope, block) }
}

/** A scope cancelled when this call leaves the composition (or the composition ends). */
fun rememberCoroutineScope(): CoroutineScope {
    val composer = S.q.composing()
    return composer.remember(emptyArray()) { ScopeHolder(composer.scope) }.scope
}

private class LaunchedEffectImpl(
    private val parent: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job = parent.launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
    }
}

private class ScopeHolder(parent: CoroutineScope) : RememberObserver {
    val scope = CoroutineScope(parent.coroutineContext + Job(parent.coroutineContext[Job]))

    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel()
    }
}
