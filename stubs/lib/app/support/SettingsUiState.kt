// Stand-in for a kotlinx.coroutines flow producer's state under the invented name app.support.SettingsUiState.
package app.support

class SettingsUiState
