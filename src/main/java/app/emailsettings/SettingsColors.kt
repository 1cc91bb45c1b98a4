package app.emailsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** 设置页夜间配色：正文白色 */
val colorWhite = Color(0xFFFFFFFF)

/** 说明文字的雾白 */
val colorFog = Color(0xB3FFFFFF)

/** 强调按钮的晨光色 */
val colorDawn = Color(0xFFFFE7A3)

/** 说明正文的玉色 */
val colorJade = Color(0xFFB8E0D2)

/** 失败提示的警示橙 */
val colorWarning = Color(0xFFFFB74D)

/** 设置页功能卡片的夜间主题：标题、正文与强调色，卡片左侧渐变底的图标 */
object NightTheme {
    @JvmField
    val titleColor: Long = SleepScreenKt.textPrimary

    @JvmField
    val bodyColor: Long = SleepScreenKt.textSecondary

    @JvmField
    val accent: Long = SleepScreenKt.cardIconTint()

    @JvmStatic
    fun screenLockIconColors(): l0.G_2 = NightComponents.defaultIconBrush()

    @JvmStatic
    fun antiSkipIconColors(): l0.G_2 = NightComponents.dangerIconBrush()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun featureIcon(painter: q0.b_2, colors: l0.G_2, size: Float, padding: Float, composer: S.m_2, changed: Int, default: Int) {
        Box(Modifier.size(40.dp).background(colors)) { SleepScreenKt.cardIcon(painter, colorWhite.value.toLong(), size, padding, composer, 0, default) }
    }
}
