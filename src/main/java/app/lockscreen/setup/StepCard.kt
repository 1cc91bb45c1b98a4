/*
 * Lays out one wizard step as a row: a glyph chosen by granted, a 12f spacer, a column with title
 * and message, and an action button only while granted is false. The nested column repeats the
 * row's setup sequence and reuses its nodeFactory and setter objects.
 */
package app.lockscreen.setup

import A.A_2
import A.g0_2
import A.j0_2
import P.B1_2
import P.K_2
import P.O0_2
import P.X1_2
import P.Y1_2
import S.m_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2

// 权限步骤卡片内容：状态图标、标题与说明，未授权时附带操作按钮
class StepCard: Function3<A_2, m_2, Int, Unit> {

    private val granted: Boolean

    /**
     * Reachable only through the button, which is drawn only when granted is false.
     */
    private val onAction: () -> Unit

    private val title: String

    private val message: String

    constructor(granted: Boolean, onAction: () -> Unit, title: String, message: String) {
        this.granted = granted
        this.onAction = onAction
        this.title = title
        this.message = message
    }

    override fun invoke(scope: A_2, composer: m_2, changed: Int) {
        // Skipping needs changed & 0x11 to equal 16 (bit 16 set, bit 1 clear) and composer.x()
        // true; changed = 16 qualifies, 17 does not.
        if ((changed and 0x11) == 16 && (composer as S.q).x()) {
            (composer as S.q).L()
            return
        }
        // 横向一行：状态图标 + 文字列 + 操作按钮
        val rowModifier = c_2.h(d_2.b(e0.l_2.a, 1.0f), 16f)
        val rowPolicy = g0_2.a(A.k_2.a, e0.b_2.n, composer, 48)
        val impl = composer as S.q
        val rowKeyHash = impl.P
        val rowLocals = impl.m()
        val rowResolved = e0.a_2.c(composer, rowModifier)
        val nodeFactory = D0.i.b
        impl.U()
        if (impl.O) {
            impl.l(nodeFactory)
        } else {
            impl.d0()
        }
        val setMeasurePolicy = D0.i.e
        S.d_2.Q(composer, setMeasurePolicy, rowPolicy)
        val setLocals = D0.i.d
        S.d_2.Q(composer, setLocals, rowLocals)
        val setKeyHash = D0.i.f
        if (impl.O || impl.G() != rowKeyHash) {
            androidx.camera.core.impl.g_2.r(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        val setModifier = D0.i.c
        S.d_2.Q(composer, setModifier, rowResolved)
        // When granted is true the button is absent, so this glyph is the only sign of state.
        val mark = if (granted) "\u2705" else "\u274c"
        val typography = Y1_2.a
        B1_2.b(mark, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, (impl.k(typography) as X1_2).g, composer, 0, 0, 65534)
        A.c_2.b(composer, d_2.l(12f))

        // 文字列：标题 + 说明
        val columnModifier = j0_2.a()
        // The column uses j0_2.a() and A.k_2.c but the same nodeFactory and setters fetched for
        // the row.
        val columnPolicy = A.x_2.a(A.k_2.c, e0.b_2.o, composer, 0)
        val columnKeyHash = impl.P
        val columnLocals = impl.m()
        val columnResolved = e0.a_2.c(composer, columnModifier)
        impl.U()
        if (impl.O) {
            impl.l(nodeFactory)
        } else {
            impl.d0()
        }
        S.d_2.Q(composer, setMeasurePolicy, columnPolicy)
        S.d_2.Q(composer, setLocals, columnLocals)
        if (impl.O || impl.G() != columnKeyHash) {
            androidx.camera.core.impl.g_2.r(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        S.d_2.Q(composer, setModifier, columnResolved)
        val titleStyle = (impl.k(typography) as X1_2).i
        B1_2.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65534)
        val messageStyle = (impl.k(typography) as X1_2).l
        val messageColor = (impl.k(K_2.a) as P.I_2).s
        // Only the message takes color s from the K_2.a object; the title passes 0L there.
        B1_2.b(message, null, messageColor, 0L, null, 0L, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65530)
        impl.p(true)
        // impl.Q and impl.p(false) run whether or not the button is drawn, so the calls around the
        // branch match in both states.
        impl.Q(709081578)
        if (!granted) {
            O0_2.h(onAction, null, false, null, null, null, WizardComposables.buttonContent, composer, 805306368, 510)
        }
        impl.p(false)
        impl.p(true)
    }

}
