/*
 * Sends the entered password to the password API's verify call in one request and returns the
 * response unchanged.
 */
package lock

import com.dravalix.android.core.network.dto.PasswordVerifyRequest

class VerifyPasswordCall(
    private val viewModel: LockViewModel,
    private val password: String
) {
    suspend operator fun invoke() = viewModel.passwordApi.verifyPassword(
        PasswordVerifyRequest(password = password)
    )
}
