/*
 * Logs in, stores both tokens with an absolute expiry time, then records an activation event; a
 * response without data throws.
 */
package app.auth

import com.dravalix.android.core.network.dto.LoginRequest

suspend fun AuthRepository.loginCall(email: String, password: String) {
                    val response = authApi.login(LoginRequest(email, password))
                    val body = response.data ?: error(response.error ?: "登录失败")
                    val accessToken = body.accessToken
                    val refreshToken = body.refreshToken
                    // Treats expiresIn as seconds and turns it into an epoch-millisecond deadline,
                    // so 3600 gives now plus 3,600,000.
                    val expiresAt = body.expiresIn * 1000 + System.currentTimeMillis()
                    tokenStore.saveTokens(accessToken, refreshToken, expiresAt)
                    analyticsTracker.track("app.active", mapOf("trigger" to "login"))
}
