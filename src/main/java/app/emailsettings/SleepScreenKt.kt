package app.emailsettings

/** 夜间主题页面的公共配色与卡片图标 */
object SleepScreenKt {
    @JvmField
    val textPrimary: Long = l0.P_2.d(0xFFFFFFFFL)

    @JvmField
    val textSecondary: Long = l0.P_2.d(0xB3FFFFFFL)

    @JvmField
    val textMuted: Long = l0.P_2.d(0x80FFFFFFL)

    @JvmField
    val warningColor: Long = l0.P_2.d(0xFFFFB74DL)

    /** 上面四种文字颜色的个数；合并后的点击 lambda 读它只为确保本对象已初始化 */
    @JvmField
    val count: Int = 4

    fun cardIconTint(): Long = l0.P_2.d(0xFF8E8CD8L)

    /** 卡片左侧的图标 */
    fun cardIcon(painter: q0.b_2, tint: Long, size: Float, padding: Float, composer: S.m_2, changed: Int, default: Int) =
        Y0.l_2.a(painter, null, null, null, null, 1f, composer, 0, 32)
}
