/*
 * Builds one of two screen pieces as a three-argument function, chosen by the kind value that each
 * constructor fixes. The list constructor sets kind 0, and invoke then produces a save label whose
 * text and color depend on the saving flag, the draft's value and the list. The string constructor
 * sets kind 1 and nests several nodes: a mail icon, the trusted-person email heading with a note
 * that the unlock code goes there, the configured address or a not-set notice, a check icon, a
 * hint and an optional warning message. Both paths read the composer from p2 and the changed bits
 * from p3, ignore p1, and return Unit.
 */
package lock

import A.g0_2
import A.i0_2
import A.j0_2
import P.B1_2
import S.m0_2
import app.emailsettings.SleepScreenKt
import com.dravalix.android.R

/**
 * Each instance is bound to one kind for its whole life, so a caller chooses the behavior by
 * choosing the constructor.
 */
class UnlockEmailContent : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The list constructor sets 0 and the string constructor sets 1; invoke treats every value
     * other than 0 the same way as 1.
     */
    val kind: Int
    /**
     * In kind 0 this is a List that is only checked for emptiness. In kind 1 it is the optional
     * message String, which is drawn in warning color only when it is non-null.
     */
    val pending: Any?
    val flag: Boolean
    /**
     * In kind 0 this is an S.c0_2 whose value must be a String. In kind 1 it is the address
     * String. If the value has another type, the cast in invoke throws ClassCastException.
     */
    val draft: Any?

    constructor(
        saved: String?,
        draft: String?,
        configured: Boolean,
    ) {
        this.kind = 1
        this.pending = saved
        this.flag = configured
        this.draft = draft
    }

    constructor(
        saving: Boolean,
        pending: List<*>,
        draft: S.c0_2<*>,
    ) {
        this.kind = 0
        this.flag = saving
        this.pending = pending
        this.draft = draft
    }

    /**
     * p2 must be an S.m_2 that is also an S.q, and p3 must be a Number; otherwise the casts throw
     * before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p2 as S.m_2
                val changed = (p3 as Number).toInt()

                // Only L() is called when the bits under mask 17 equal 16 and x() returns true.
                // For example, changed = 16 gives 16 & 17 = 16, so the result depends on x().
                // Changed = 17 gives 17, so the label is always built.
                if ((changed and 17) == 16 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    // While saving, the label reads "保存中…" ("Saving…") instead of "保存" ("Save"),
                    // and it is also dimmed.
                    val saving = this.flag
                    B1_2.b(
                        if (saving) "保存中…" else "保存",
                        null,
                        if (((this.draft as S.c0_2<*>).value as String).isBlank() && (this.pending as List<*>).isEmpty() || saving) {
                            // The dimmed color is l0.v_2.d passed through l0.v_2.b with 0.3f; the
                            // normal case uses l0.v_2.d unchanged.
                            l0.v_2.b(l0.v_2.d, 0.3f)
                        } else {
                            l0.v_2.d
                        },
                        0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131066,
                    )
                }

                return Unit
            }

            else -> {
                val composer = p2 as S.m_2
                val changed = (p3 as Number).toInt()

                // Kind 1 uses the same mask-17 check as kind 0, so changed = 16 with x() true
                // again leads only to L().
                if ((changed and 17) == 16 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    val modifier = e0.l_2.a
                    val padded = androidx.compose.foundation.layout.c_2.h(modifier, 18f)
                    val verticalArrangement = A.k_2.c
                    val horizontalAlignment = e0.b_2.o

                    // Outer column node
                    val columnPolicy = A.x_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    // This is the same object as composer; the cast lets the code call S.q members
                    // directly.
                    val composerImpl = composer as S.q
                    val columnKey = composerImpl.P
                    val columnLocals: m0_2 = composerImpl.m()
                    val columnModifier = e0.a_2.c(composer, padded)
                    val constructor = D0.i.b
                    // Each nested node repeats the same steps: U(), then l(constructor) when O is
                    // true or d0() otherwise, then the policy, the locals and the key check, and
                    // finally the modifier. Each of the four nodes opened this way is later closed
                    // by one p(true).
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    val setMeasurePolicy = D0.i.e
                    S.d_2.Q(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = D0.i.d
                    S.d_2.Q(composer, setLocals, columnLocals)
                    val setCompositeKey = D0.i.f
                    // The composite-key setter runs only when O is true or when G() no longer
                    // matches the key read before U().
                    if (composerImpl.O || composerImpl.G() != columnKey) {
                        androidx.camera.core.impl.g_2.r(columnKey, composerImpl, columnKey, setCompositeKey)
                    }
                    val setModifier = D0.i.c
                    S.d_2.Q(composer, setModifier, columnModifier)

                    // Header row: icon and title texts
                    val rowAlignment = e0.b_2.n
                    val rowArrangement = A.k_2.a
                    // Passing 48 here and 0 for the column policies is the only difference between
                    // how the row and column policies are obtained.
                    val rowPolicy: i0_2 = g0_2.a(rowArrangement, rowAlignment, composer, 48)
                    val rowKey = composerImpl.P
                    val rowLocals: m0_2 = composerImpl.m()
                    val rowModifier = e0.a_2.c(composer, modifier)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    S.d_2.Q(composer, setMeasurePolicy, rowPolicy)
                    S.d_2.Q(composer, setLocals, rowLocals)
                    if (composerImpl.O || composerImpl.G() != rowKey) {
                        androidx.camera.core.impl.g_2.r(rowKey, composerImpl, rowKey, setCompositeKey)
                    }
                    S.d_2.Q(composer, setModifier, rowModifier)
                    // The icon comes from R.drawable.ic_mail with the shared tint from
                    // SleepScreenKt; the trailing 0 and 12 are passed as they are.
                    SleepScreenKt.cardIcon(
                        I3.d_2.y(composer, R.drawable.ic_mail),
                        SleepScreenKt.cardIconTint(),
                        0.0f,
                        0.0f,
                        composer,
                        0,
                        12,
                    )
                    // Adds a 15f gap between the icon and the title column.
                    A.c_2.b(composer, androidx.compose.foundation.layout.d_2.l(15f))

                    val titleModifier = j0_2.a()
                    val titlePolicy = A.x_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val titleKey = composerImpl.P
                    val titleLocals: m0_2 = composerImpl.m()
                    val titleColumnModifier = e0.a_2.c(composer, titleModifier)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    S.d_2.Q(composer, setMeasurePolicy, titlePolicy)
                    S.d_2.Q(composer, setLocals, titleLocals)
                    if (composerImpl.O || composerImpl.G() != titleKey) {
                        androidx.camera.core.impl.g_2.r(titleKey, composerImpl, titleKey, setCompositeKey)
                    }
                    S.d_2.Q(composer, setModifier, titleColumnModifier)
                    // Title "信任人邮箱" ("trusted person's email") at size 17, followed by
                    // "解锁码将发送到该邮箱" ("the unlock code will be sent to this email") at size 13, with
                    // a 3f gap between them.
                    B1_2.b(
                        "信任人邮箱", null, SleepScreenKt.textPrimary, Y0.f_2.D(17), R0.k_2.i, 0L, 0L, 0,
                        false, 0, 0, null, composer, 200070, 0, 131026,
                    )
                    A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 3f))
                    B1_2.b(
                        "解锁码将发送到该邮箱", null, SleepScreenKt.textSecondary,
                        Y0.f_2.D(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058,
                    )
                    // The first p(true) closes the title column and the second closes the header
                    // row, in reverse order of opening.
                    composerImpl.p(true)
                    composerImpl.p(true)

                    // The 14f inset is used three times: for the gap above the field, for the
                    // corner shape, and for the horizontal padding, next to 13f vertical.
                    val inset = 14f
                    A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, inset))
                    val shape = G.e_2.a(inset)
                    val fieldModifier = androidx.compose.foundation.layout.c_2.i(
                        Y0.c_2.i(
                            androidx.compose.foundation.a_2.b(
                                Y0.f_2.j(androidx.compose.foundation.layout.d_2.b(modifier, 1.0f), shape),
                                l0.P_2.c(1073741824),
                                l0.P_2.a,
                            ),
                            1f,
                            l0.P_2.c(452984831),
                            shape,
                        ),
                        inset,
                        13f,
                    )

                    // Email field row
                    val fieldPolicy: i0_2 = g0_2.a(rowArrangement, rowAlignment, composer, 48)
                    val fieldKey = composerImpl.P
                    val fieldLocals: m0_2 = composerImpl.m()
                    val fieldRowModifier = e0.a_2.c(composer, fieldModifier)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.d0()
                    }
                    S.d_2.Q(composer, setMeasurePolicy, fieldPolicy)
                    S.d_2.Q(composer, setLocals, fieldLocals)
                    if (composerImpl.O || composerImpl.G() != fieldKey) {
                        androidx.camera.core.impl.g_2.r(fieldKey, composerImpl, fieldKey, setCompositeKey)
                    }
                    S.d_2.Q(composer, setModifier, fieldRowModifier)
                    // When configured is true, draft must be non-null or the !! throws a
                    // NullPointerException. When it is false, the draft is ignored and
                    // "未设置（必须设置后才能启用锁屏）" ("not set; must be set before the lock screen can be
                    // enabled") is shown in the muted color.
                    val configured = this.flag
                    val contentText: String = if (configured) {
                        (this.draft as String?)!!
                    } else {
                        "未设置（必须设置后才能启用锁屏）"
                    }
                    val contentColor = if (configured) l0.P_2.d(3959422975L) else SleepScreenKt.textMuted
                    val fontSize = Y0.f_2.D(15)
                    B1_2.b(
                        contentText, j0_2.a(), contentColor, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer,
                        3072, 0, 131056,
                    )
                    // Q(1520170212) and the p(false) after the conditional icon run on both paths,
                    // so configured and unconfigured states make the same group calls.
                    composerImpl.Q(1520170212)
                    if (configured) {
                        // The check icon with description "已设置" ("set") at 22f is added only when
                        // configured is true.
                        Y0.l_2.a(
                            I3.d_2.y(composer, R.drawable.ic_check), "已设置",
                            androidx.compose.foundation.layout.d_2.i(modifier, 22f), null, null, 0.0f, composer, 432,
                            120,
                        )
                    }
                    composerImpl.p(false)
                    // Closes the email field row.
                    composerImpl.p(true)

                    A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 10f))
                    // The hint says that an unlock code from the email can restore use during a
                    // temporary unlock. It is drawn at size 12 with 18 as the additional text
                    // size.
                    B1_2.b(
                        "当您需要临时解锁时，可使用邮箱中的解锁码恢复使用。",
                        null, SleepScreenKt.textMuted, Y0.f_2.D(12), null, 0L, Y0.f_2.D(18), 0, false, 0, 0, null,
                        composer, 3462, 6, 130034,
                    )
                    composerImpl.Q(-421688018)
                    // In kind 1, pending holds the saved message from the first constructor; it
                    // appears 4f below the hint only when it is non-null.
                    val text = this.pending as String?

                    if (text != null) {
                        A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 4f))
                        B1_2.b(
                            text, null, SleepScreenKt.warningColor, Y0.f_2.D(12), null, 0L, Y0.f_2.D(18), 0, false,
                            0, 0, null, composer, 3456, 6, 130034,
                        )
                    }

                    composerImpl.p(false)
                    // The trailing p(true) closes the outer node opened first, after Q(-421688018)
                    // is ended by p(false).
                    composerImpl.p(true)
                }

                return Unit
            }
        }
    }
}
