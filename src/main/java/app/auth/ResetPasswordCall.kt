/*
 * Resets a password through authApi, throwing when the response reports failure.
 */
package app.auth

import com.dravalix.android.core.network.dto.ResetPasswordRequest

suspend fun AuthRepository.resetPasswordCall(email: String, password: String, code: String) {
                    // The request takes the code before the password, unlike this function's
                    // parameters.
                    authApi.resetPassword(ResetPasswordRequest(email, code, password)).let { if (!it.success) error(it.error ?: "验证码错误或已过期") }
}
