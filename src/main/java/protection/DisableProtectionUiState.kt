package protection

/** 关闭保护的验证流程：验证码已发往的信任邮箱（未发送为 null）、发送中、验证中、错误提示 */
data class DisableProtectionUiState(
    val sentEmail: String? = null,
    val sending: Boolean = false,
    val verifying: Boolean = false,
    val error: String? = null,
)
