/*
 * Builds a StateCollector from the state and the scope's coroutine context, then suspends while
 * the block runs on it.
 */
package app.support

private suspend fun collectSuspendLambda(
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    flow: suspend (StateCollector) -> Unit,
    state: SettingsUiState,
) {
    val coroutineBuilder = StateCollector(state, coroutineScope.coroutineContext)
    flow(coroutineBuilder)
}
