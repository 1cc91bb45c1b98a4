/*
 * Asks the view model's password API to send a password with purpose "exit" and returns whatever
 * sendPassword returns.
 */
package app.auth

import com.dravalix.android.core.network.dto.SendPasswordRequest

class ExitPasswordAction(private val viewModel: PasswordViewModel) {
    suspend operator fun invoke() =
        viewModel.passwordApi.sendPassword(SendPasswordRequest(purpose = "exit"))
}
