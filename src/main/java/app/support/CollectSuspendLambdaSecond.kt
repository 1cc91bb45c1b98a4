/*
 * Constructs a StateCollector from the state and the scope's coroutine context, then suspends
 * until builderAction, given that collector, returns.
 */
package app.support

private suspend fun collectSuspendLambdaSecond(
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    builderAction: suspend (StateCollector) -> Unit,
    state: SettingsUiState,
) {
    val intervalCollector = StateCollector(state, coroutineScope.coroutineContext)
    builderAction(intervalCollector)
}
