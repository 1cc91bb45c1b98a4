package app.emailsettings

import androidx.compose.ui.graphics.Color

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
