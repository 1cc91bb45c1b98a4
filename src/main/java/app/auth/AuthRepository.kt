/*
 * Bundles the auth API, token store, settings and analytics used by the call extensions;
 * clearSession wipes stored tokens, then all settings.
 */
package app.auth

import app.analytics.AnalyticsTracker
import app.lock.storage.SettingsRepository
import app.network.api.AuthApi

class AuthRepository(
    val authApi: AuthApi,
    val tokenStore: TokenStore,
    val settingsStore: SettingsRepository,
    val analyticsTracker: AnalyticsTracker,
) {

    /** 清除登录态，密码验证成功时也调用 */
    suspend fun clearSession() {
        tokenStore.clearTokens()
        settingsStore.resetAll()
    }
}
