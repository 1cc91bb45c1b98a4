package app.autostart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

/** 自启动卡片按钮的内容 */
object AutoStartComposables {
    @JvmField
    val openButtonContent = a0.a_2(0, { _: RowScope -> Text("去开启") }, false)
}
