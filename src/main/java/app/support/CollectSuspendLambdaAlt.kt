/*
 * Passes b a StateCollector built from value and the task scope's coroutine context.
 */
package app.support

private suspend fun collectSuspendLambdaAlt(
    task: kotlinx.coroutines.CoroutineScope,
    b: suspend (StateCollector) -> Unit,
    value: SettingsUiState,
) {
    val builder = StateCollector(value, task.coroutineContext)
    b(builder)
}
