/*
 * Button label content chosen by kind: 0 exits the wizard, 1 says it is already set, 2 goes to
 * settings and any other value enables. The usual u and x() guard calls m.L() instead of showing a
 * label.
 */
package app.lockscreen.setup

import A.j0_2
import P.B1_2
import S.m_2
import S.q

/** 按钮 content 槽位文本。 */
class WizardButtonContent(val kind: Int) : (j0_2, m_2, Int) -> Unit {

    override fun invoke(scope: j0_2, m: m_2, u: Int) {
        if ((u and 0x11) == 16 && (m as q).x()) m.L()
        else B1_2.b(
            when (kind) {
                0 -> "退出向导"
                1 -> "我已设置"
                2 -> "去设置"
                else -> "去开启"
            },
            null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, m, 6, 0, 131070,
        )
    }

    /**
     * One shared instance per kind, 0 through 3.
     */
    companion object {
        @JvmField
        val EXIT = WizardButtonContent(0)

        @JvmField
        val CONFIGURED = WizardButtonContent(1)

        @JvmField
        val GO_SETUP = WizardButtonContent(2)

        @JvmField
        val ENABLE = WizardButtonContent(3)
    }
}
