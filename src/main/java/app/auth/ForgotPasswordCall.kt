/*
 * Sends a forgot-password request for the email and ignores the reply.
 */
package app.auth

import com.dravalix.android.core.network.dto.ForgotPasswordRequest

suspend fun AuthRepository.forgotPasswordCall(email: String) {
                    authApi.forgotPassword(ForgotPasswordRequest(email))
}
