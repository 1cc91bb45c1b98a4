package app.emailsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 首页夜间菜单的菜单项、分隔线与配色 */
object NightComponents {
    @JvmField
    val primaryTextColor: Long = SleepScreenKt.textPrimary

    @JvmField
    val dangerTextColor: Long = l0.P_2.d(0xFFFF8A80L)

    /** 普通菜单项图标的底色：紫到蓝的渐变 */
    @JvmStatic
    fun defaultIconBrush(): l0.G_2 = gradient(0xFF8E8CD8L, 0xFF5C6BC0L)

    /** 危险操作（退出登录）图标的底色：红色渐变 */
    @JvmStatic
    fun dangerIconBrush(): l0.G_2 = gradient(0xFFFF8A80L, 0xFFE53935L)

    /** 一行菜单：渐变底的图标、标题与副标题，整行可点 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun NightMenuItem(
        icon: q0.b_2, iconBrush: androidx.compose.ui.graphics.Brush, title: String, subtitle: String, titleColor: Long,
        onClick: () -> Unit, composer: S.m_2, changed: Int,
    ) {
        Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp)) {
            Box(Modifier.size(40.dp).background(iconBrush)) {
                Y0.l_2.a(icon, title, null, null, null, 1f, composer, 0, 32)
            }
            Spacer(Modifier.width(12.dp))
            Column {
                Text(title, color = Color(titleColor.toULong()), fontSize = 16.sp)
                Text(subtitle, color = Color(SleepScreenKt.textSecondary.toULong()), fontSize = 13.sp)
            }
        }
    }

    /** 菜单项之间的细线 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun NightDivider(composer: S.m_2, changed: Int) {
        Box(Modifier.fillMaxWidth().height(1.dp).background(Color(SleepScreenKt.textMuted.toULong()).copy(alpha = 0.2f)))
    }

    private fun gradient(start: Long, end: Long) =
        l0.G_2(listOf(l0.v_2(l0.P_2.d(start)), l0.v_2(l0.P_2.d(end))), null, 0L, 9187343241974906880L)
}
