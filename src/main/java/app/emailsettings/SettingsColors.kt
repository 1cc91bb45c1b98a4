package app.emailsettings

import androidx.compose.ui.graphics.Color

/** 设置页夜间配色：正文白色 */
val colorWhite = Color(0xFFFFFFFF)

/** 说明文字的雾白 */
val colorFog = Color(0xB3FFFFFF)

/** 强调按钮的晨光色 */
val colorDawn = Color(0xFFFFE7A3)
