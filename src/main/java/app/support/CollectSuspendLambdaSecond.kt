package app.support

private suspend fun collectSuspendLambdaSecond(
    coroutineScope: r3.u_2,
    builderAction: suspend (StateCollector) -> Unit,
    state: SettingsUiState,
) {
    val intervalCollector = StateCollector(state, coroutineScope.g())
    builderAction(intervalCollector)
}
