package app.auth

import android.content.Context

/**
 * 登录令牌的本地存储（SharedPreferences，可在主线程同步读取）。
 */
class TokenStore(context: Context) {
    private val prefs = context.getSharedPreferences("auth_tokens", Context.MODE_PRIVATE)

    val accessToken: String?
        get() = prefs.getString(KEY_ACCESS, null)

    fun hasToken(): Boolean = !accessToken.isNullOrBlank()

    fun saveTokens(accessToken: String, refreshToken: String, expiresAt: Long) {
        prefs.edit()
            .putString(KEY_ACCESS, accessToken)
            .putString(KEY_REFRESH, refreshToken)
            .putLong(KEY_EXPIRES_AT, expiresAt)
            .apply()
    }

    fun clearTokens() {
        prefs.edit().clear().apply()
    }

    companion object {
        private const val KEY_ACCESS = "access_token"
        private const val KEY_REFRESH = "refresh_token"
        private const val KEY_EXPIRES_AT = "expires_at"
    }
}
