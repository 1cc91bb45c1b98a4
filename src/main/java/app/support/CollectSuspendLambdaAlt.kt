package app.support

private suspend fun collectSuspendLambdaAlt(
    task: r3.u_2,
    b: suspend (StateCollector) -> Unit,
    value: SettingsUiState,
) {
    val builder = StateCollector(value, task.g())
    b(builder)
}
