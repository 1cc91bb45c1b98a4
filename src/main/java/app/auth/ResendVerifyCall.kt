package app.auth

import com.dravalix.android.core.network.dto.ResendVerifyRequest

/**
 * Asks the server to resend verification for the email and ignores the reply.
 */
suspend fun AuthRepository.resendVerifyCall(email: String) {
                authApi.resendVerify(ResendVerifyRequest(email))
}
