package protection

/** 关闭保护的确认按钮文字（kind 0）：验证中显示“验证中…”，否则“确认关闭” */
class VerifyButtonContent(
    @JvmField val state: DisableProtectionUiState,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = c as S.m_2
                if (((changed as Number).toInt() and 0x11) == 16 && (composer as S.q).x()) {
                    composer.L()
                } else {
                    val text = if (state.verifying) "\u9a8c\u8bc1\u4e2d\u2026" else "\u786e\u8ba4\u5173\u95ed"
                    P.B1_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            else -> throw IllegalArgumentException("VerifyButtonContent: no content of kind $kind")
        }
    }
}
