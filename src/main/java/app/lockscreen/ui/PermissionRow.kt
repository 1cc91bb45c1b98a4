package app.lockscreen.ui

import S.m_2
import androidx.compose.foundation.layout.d_2
import app.lockscreen.setup.StepCard

/** 权限设置页的一行：卡片里是状态图标、标题、说明，未开启时带「去开启」 */
@Suppress("UNUSED_PARAMETER")
fun PermissionRow(title: String, description: String, granted: Boolean, onClick: () -> Unit, composer: m_2, changed: Int) {
    P.O0_2.c(
        d_2.b(e0.l_2.a, 1.0f), null, null, null,
        a0.b_2.b(-1129358233, StepCard(granted, onClick, title, description), composer), composer, 196614, 30,
    )
}
