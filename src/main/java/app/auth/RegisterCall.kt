/*
 * Registers an account and returns the user data; a response without data throws with the server's
 * error or a default message.
 */
package app.auth

import com.dravalix.android.core.network.dto.RegisterRequest
import com.dravalix.android.core.network.dto.UserData

suspend fun AuthRepository.registerCall(email: String, password: String): UserData {
                    val response = authApi.register(RegisterRequest(email, password, "2026-07"))
                    return response.data ?: error(response.error ?: "注册失败")
}
