package app.support

private suspend fun collectSuspendLambda(
    coroutineScope: r3.u_2,
    flow: suspend (StateCollector) -> Unit,
    state: SettingsUiState,
) {
    val coroutineBuilder = StateCollector(state, coroutineScope.g())
    flow(coroutineBuilder)
}
