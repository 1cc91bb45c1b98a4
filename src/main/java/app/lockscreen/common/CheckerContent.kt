package app.lockscreen.common

import P.B1_2
import P.K_2
import P.O0_2
import P.X1_2
import P.Y1_2
import S.m_2
import S.q
import android.content.Context
import app.auth.MiscAction
import app.autostart.AutoStartComposables
import app.autostart.AutoStartIntents
import app.lockscreen.setup.PermissionChecker
import app.lockscreen.setup.PermissionStep

/** 权限设置页末尾的自启动卡片（[kind] 1）：说明文字与打开厂商自启动页的按钮；自启动状态系统不提供，只能手动确认 */
class CheckerContent(private val context: Context, private val kind: Int, private val checker: PermissionChecker) :
    (Any?, m_2, Int) -> Unit {

    override fun invoke(scope: Any?, m: m_2, changed: Int) {
        if ((changed and 0x11) == 16 && (m as q).x()) return m.L()
        require(kind == 1) { "unknown checker card $kind" }
        val impl = m as q
        val padded = androidx.compose.foundation.layout.c_2.h(e0.l_2.a, 16f)
        B1_2.b("自启动（部分机型）", padded, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, (impl.k(Y1_2.a) as X1_2).i, m, 48, 0, 65532)
        B1_2.b(
            "小米、华为、OPPO、vivo 等机型需允许自启动，重启后才能继续按时锁屏。系统无法读取此项，请自行确认。",
            androidx.compose.foundation.layout.c_2.h(e0.l_2.a, 16f), (impl.k(K_2.a) as P.I_2).s, 0L, null, 0L, 0L, 0, false, 0, 0,
            (impl.k(Y1_2.a) as X1_2).l, m, 48, 0, 65528,
        )
        val open = MiscAction(PermissionStep.AUTO_START, null, AutoStartIntents(checker.context), context, 3)
        O0_2.h({ open.invoke() }, null, false, null, null, null, AutoStartComposables.openButtonContent, m, 805306368, 510)
    }
}
