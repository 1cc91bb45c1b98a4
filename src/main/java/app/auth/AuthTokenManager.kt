package app.auth

/** 登录态查询入口：读取应用组件里唯一的 [TokenStore] */
object AuthTokenManager {
    internal lateinit var tokenStore: TokenStore

    fun isLoggedIn(): Boolean = tokenStore.hasToken()
}
