/*
 * Kind 0 reads a WizardUiState from the holder and builds one column. Each step gets a row with a
 * granted marker, its StepTexts title and, when not granted, a skipped note. Each row repeats the
 * column's call sequence with its own policy, key and modifier. Any other kind reads the holder as
 * a Boolean and shows the redeem-code or switch-to-payment label.
 */
package app.lockscreen.setup

import P.B1_2
import P.I_2
import P.K_2

import S.c0_2
import S.d_2
import S.m_2
import S.q

import androidx.camera.core.impl.g_2
import app.lockscreen.steps.StepTexts

class StepListContent(val stateHolder: c0_2<*>, val kind: Int) :
    (Any?, m_2, Int) -> Unit {

    override operator fun invoke(slotA: Any?, m: m_2, u: Int) {
        when (kind) {
            0 -> {
                // With u = 0x10 and x() true the method returns here. With u = 0x11 it never does.
                if ((u and 0x11) == 16 && (m as q).x()) return m.L()
                // 纵向列出每一步：状态标记、步骤标题，未授权的步骤再附“已跳过”
                val baseModifier = e0.l_2.a
                val columnModifier = androidx.compose.foundation.layout.c_2.h(baseModifier, 16f)
                val columnPolicy = A.x_2.a(A.k_2.g(8f), e0.b_2.o, m, 6)
                val q1 = m as q
                val columnKey = q1.P
                val columnLocals = q1.m()
                val columnMaterialized = e0.a_2.c(m, columnModifier)
                val createColumn = D0.i.b
                q1.U()
                if (q1.O) {
                    q1.l(createColumn)
                } else {
                    q1.d0()
                }
                d_2.Q(m, D0.i.e, columnPolicy)
                d_2.Q(m, D0.i.d, columnLocals)
                val setColumnKey = D0.i.f
                // The key is written back only when O is true or G() no longer equals the key read
                // before U().
                if (q1.O || q1.G() != columnKey) {
                    g_2.r(columnKey, q1, columnKey, setColumnKey)
                }
                d_2.Q(m, D0.i.c, columnMaterialized)
                // Each Q call is closed by a later p(false) and each U() by a later p(true). This
                // one closes after the loop and the per-row one at the row's end, so new content
                // must stay inside these pairs.
                q1.Q(88377852)
                // Rows follow the order of steps, and an empty list leaves the column with no
                // rows.
                for (step in (stateHolder.value as WizardUiState).steps) {
                    val rowPolicy = A.g0_2.a(A.k_2.a, e0.b_2.m, m, 0)
                    val rowKey = q1.P
                    val rowLocals = q1.m()
                    val rowMaterialized = e0.a_2.c(m, baseModifier)
                    val createRow = D0.i.b
                    q1.U()
                    if (q1.O) {
                        q1.l(createRow)
                    } else {
                        q1.d0()
                    }
                    d_2.Q(m, D0.i.e, rowPolicy)
                    d_2.Q(m, D0.i.d, rowLocals)
                    val setRowKey = D0.i.f
                    if (q1.O || q1.G() != rowKey) {
                        g_2.r(rowKey, q1, rowKey, setRowKey)
                    }
                    d_2.Q(m, D0.i.c, rowMaterialized)
                    // A missing map entry gives null, which counts as not granted. For example,
                    // with granted = {A: true}, step B gets the second marker and the skipped
                    // note.
                    val granted = (stateHolder.value as WizardUiState).granted[step]
                    B1_2.b(
                        if (granted == true) "\u2705 " else "\u23ed\ufe0f ",
                        null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, m, 0,
                        0, 131070
                    )
                    B1_2.b(
                        StepTexts.forStep(step).title,
                        null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, m, 0,
                        0, 131070
                    )
                    q1.Q(-1857001010)
                    if ((stateHolder.value as WizardUiState).granted[step] != true) {
                        B1_2.b(
                            "（已跳过）",
                            null,
                            (q1.k(K_2.a) as I_2).s,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            m,
                            6,
                            0,
                            131066
                        )
                    }
                    // p(false) closes the per-row Q call and p(true) closes the row's U().
                    q1.p(false)
                    q1.p(true)
                }
                // The same pair closes the column, after the last row.
                q1.p(false)
                q1.p(true)
            }
            else -> {
                if ((u and 0x11) == 16 && (m as q).x()) return m.L()
                // The holder must hold a Boolean here. False shows the redeem-code label and true
                // the switch-to-payment label.
                B1_2.b(
                    if (!(stateHolder.value as Boolean)) "使用兑换码"
                    else "改用支付",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    m,
                    0,
                    0,
                    131070
                )
            }
        }
    }
}
