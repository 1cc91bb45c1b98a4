package app.emailsettings

import kotlinx.coroutines.flow.update

internal class UpdateEmailAction(private val viewModel: SettingsViewModel, private val email: String?) {
    suspend operator fun invoke() {
        when (val result = viewModel.repository.updateEmail(email)) {
            is Success -> viewModel.state.update {
                it.copy(offline = false, emailAuthorized = result.value ?: email ?: "信任邮箱", emailUpdating = false)
            }
            is Failure -> viewModel.state.update { it.copy(error = result.error, emailUpdating = false) }
        }
    }
}
