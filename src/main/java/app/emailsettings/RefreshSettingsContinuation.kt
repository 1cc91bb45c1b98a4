/*
 * A coroutine body that asks the view model's settings store for a refresh without forcing it.
 */
package app.emailsettings

internal class RefreshSettingsContinuation(val viewModel: SettingsViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    viewModel.store.refresh(force = false)
  }
}
