/*
 * Verifies an email code through authApi, throwing IllegalStateException when unsuccessful.
 */
package app.auth

import com.dravalix.android.core.network.dto.VerifyEmailRequest

suspend fun AuthRepository.verifyEmailCall(email: String, code: String) {
                // error() uses the server's message when present, otherwise the fixed fallback
                // text.
                authApi.verifyEmail(VerifyEmailRequest(email, code)).let { if (!it.success) error(it.error ?: "验证码错误") }
}
