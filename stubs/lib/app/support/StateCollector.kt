// Stand-in for a kotlinx.coroutines flow collector scope under the invented name app.support.StateCollector: its state and coroutine context.
package app.support

class StateCollector(val state: SettingsUiState, val context: kotlin.coroutines.CoroutineContext)
