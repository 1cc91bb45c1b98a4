/*
 * A coroutine body that asks the view model's settings store to sync without forcing it.
 */
package app.emailsettings

internal class SyncSettingsContinuation(val viewModel: SettingsViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    viewModel.store.sync(force = false)
  }
}
