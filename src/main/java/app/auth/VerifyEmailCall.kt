package app.auth

import com.dravalix.android.core.network.dto.VerifyEmailRequest

suspend fun AuthRepository.verifyEmailCall(email: String) {
                authApi.verifyEmail(VerifyEmailRequest(email))
}
