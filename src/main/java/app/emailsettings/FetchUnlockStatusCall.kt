/*
 * Wraps the free-unlock status request as a suspend call that can be invoked.
 */
package app.emailsettings

internal class FetchUnlockStatusCall(private val viewModel: SettingsViewModel) {
    suspend operator fun invoke() = viewModel.passwordApi.getFreeUnlockStatus()
}
