package app.auth

/** 登录、注册、邮箱验证与找回密码页共用的界面状态 */
data class AuthUiState(
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val loggedIn: Boolean = false,
    @JvmField val pendingVerifyEmail: String? = null,
    @JvmField val emailVerified: Boolean = false,
    @JvmField val resetCodeSent: Boolean = false,
    @JvmField val passwordReset: Boolean = false,
)
