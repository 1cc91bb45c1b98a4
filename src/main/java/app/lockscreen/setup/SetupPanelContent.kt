/*
 * Content lambdas picked by kind. Kind 0 passes the payload callback and the shared icon-button
 * content to O0_2.h. Kind 1 shows a StepCopy's why text. Other kinds show a skip label for the
 * step given as payload.
 */
package app.lockscreen.setup

import P.B1_2
import P.O0_2
import P.X1_2
import P.Y1_2
import S.m_2
import S.q

class SetupPanelContent(val kind: Int, val payload: Any?) :
    (Any?, m_2, Int) -> Unit {

    override fun invoke(slotA: Any?, m: m_2, u: Int) {
        when (kind) {
            0 -> {
                // Every branch uses this guard, which masks bits 0 and 4. With u = 16 the result
                // is 16, so x() decides. With u = 17 it is 17, so the else call always runs.
                if ((u and 0x11) == 16 && (m as q).x()) m.L()
                else O0_2.h(payload as () -> Unit, null, false, null, null, null,
                    WizardComposables.iconButtonContent, m, 805306368, 510)
            }
            1 -> {
                if ((u and 0x11) == 16 && (m as q).x()) m.L()
                else B1_2.b(
                    (payload as StepCopy).why,
                    androidx.compose.foundation.layout.c_2.h(
                        e0.l_2.a,
                        16f
                    ),
                    0L, 0L, null, 0L, Y0.f_2.D(22), 0, false, 0, 0, ((m as q).k(Y1_2.a) as X1_2).k, m,
                    48, 6, 64508,
                )
            }
            else -> {
                // DEVICE_ADMIN gets the "not now" wording. Every other step, or a null payload,
                // gets "skip this step".
                if ((u and 0x11) == 16 && (m as q).x()) m.L()
                else B1_2.b(
                    if (payload == PermissionStep.DEVICE_ADMIN) "暂不开启" else "跳过此步",
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, m, 0, 0, 131070,
                )
            }
        }
    }
}
