/*
 * Implements one two-argument function object whose behaviour depends on caseId: values 0 to 21
 * each have their own branch, and any other value goes to a fallback branch. Each constructor
 * stores the branch number and the two captured values; the last constructor fixes the number at
 * 21. Most branches treat p1 as a composer and p2 as an Int, and skip their body when the low two
 * bits of p2 equal 2 and x() is true; otherwise they pass the captured values on to another
 * function. Branch 1 builds a new branch-0 instance and hands it to measureScope.S, so those two
 * branches work as a pair.
 */
package app.compose

import A.Z_2
import A.c0_2
import A.g0_2
import A.j0_2
import A.k_2
import A.p_2
import A.q0_2
import P.B1_2
import P.X1_2
import P.Z0_2
import P.x1_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Two-argument lambda shared by several composables; [caseId] selects the body that [invoke] runs
 * on the captured [firstArg] and [secondArg].
 */
class ComposableLambda : Lambda<Any>, Function2<Any?, Any?, Any> {
    /**
     * Selects the branch in invoke, and no other field affects the choice. Values 0 to 21 have
     * their own branch; anything else, including negatives, goes to the final one.
     */
    val caseId: Int
    /**
     * Both captured values are held as Any? and cast only inside invoke. A constructor call that
     * pairs a caseId with values of other types therefore fails with ClassCastException when
     * invoke runs, not when the object is built.
     */
    val firstArg: Any?
    val secondArg: Any?

    constructor(ignored: Int, caseId: Int, firstArg: Any?, secondArg: Any?) : super(2) {
        // The leading Int is not kept in any field; only caseId, firstArg and secondArg are
        // stored.
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Arguments arrive in the order firstArg, caseId, secondArg. Branch 1 uses this form to build
     * its branch-0 instance.
     */
    constructor(firstArg: Any?, caseId: Int, secondArg: Any?) : super(2) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * secondArg comes first here, and firstArg must already be an a0.a_2. That fits the branches
     * that cast firstArg to that type, such as 0, 5, 11 and 15.
     */
    constructor(secondArg: Any?, firstArg: a0.a_2, caseId: Int) : super(2) {
        this.caseId = caseId
        this.secondArg = secondArg
        this.firstArg = firstArg
    }

    /**
     * Same layout as the previous form, with an extra Int before caseId that is not stored.
     */
    constructor(secondArg: Any?, firstArg: a0.a_2, ignored: Int, caseId: Int) : super(2) {
        this.caseId = caseId
        this.secondArg = secondArg
        this.firstArg = firstArg
    }

    /**
     * Fixes caseId at 21. That branch casts firstArg to w.b_2 and secondArg to q0_2, which match
     * these parameter types.
     */
    constructor(firstArg: w.b_2, secondArg: q0_2) : super(2) {
        this.caseId = 21
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {

        when (caseId) {
            0 -> {
                val composer = p1 as S.m_2
                // Mask test repeated in many branches. With p2 = 6, 6 and 3 gives 2, so if x() is
                // also true the body is replaced by L(). With p2 = 7 the mask gives 3, so the body
                // runs.
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    (firstArg as a0.a_2).invoke(
                        secondArg as androidx.compose.foundation.layout.b_2,
                        composer,
                        0
                    )
                }
                return Unit
            }

            1 -> {
                val measureScope = p1 as B0.d0_2
                // Field a of the Y0.b_2 wrapper is read once and reused for both the new scope and
                // the final measure call.
                val constraints = (p2 as Y0.b_2).a
                val scope = androidx.compose.foundation.layout.b_2(measureScope, constraints)
                val content = firstArg as a0.a_2
                // The inner ComposableLambda has caseId 0, with content as firstArg and this scope
                // as secondArg. When S runs it, branch 0 calls content with the scope, and S's
                // result becomes the measurables.
                val measurables = measureScope.S(
                    Unit,
                    a0.a_2(
                        -1945019079,
                        ComposableLambda(content, 0, scope),
                        true
                    )
                )
                // secondArg must be a B0.I_2. Its measure result is returned as is, whereas most
                // branches return Unit.
                return (secondArg as B0.I_2).measure_3p2s80s(
                    measureScope,
                    measurables,
                    constraints
                )
            }

            2 -> {
                val composer = p1 as S.m_2
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    // The Boolean is read from firstArg.f on every call, and the same value is
                    // passed to both T and g below.
                    val active = (firstArg as B0.w_2).f.value as Boolean
                    val composerImpl = composer as S.q
                    composerImpl.T(active)
                    val changed = composerImpl.g(active)
                    composerImpl.Q(-869707859)
                    // When active, secondArg runs with flag 0. When inactive, nothing in this
                    // branch calls it.
                    if (active) {
                        (secondArg as Function2<Any?, Any?, Any?>).invoke(composerImpl, 0)
                    } else {
                        // A non-zero k is reported through S.d_2.v before the inactive handling
                        // goes on.
                        if (composerImpl.k != 0) {
                            S.d_2.v("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        // The inactive handling runs only while O is false. If g reported no
                        // change, K() is called; otherwise the group range is handed to S.d_2.q.
                        if (!composerImpl.O) {
                            if (!changed) {
                                composerImpl.K()
                            } else {
                                // Drop the group's content without recomposing it
                                val reader = composerImpl.F
                                // The start and end are read before L or its change list are
                                // touched. F.m() is called last, after S.d_2.q has received the
                                // range.
                                val groupStart = reader.g
                                val groupEnd = reader.h
                                val changes = composerImpl.L
                                changes.d(false)
                                val changeList = changes.b
                                changeList.h.P(T.f_2.c)
                                S.d_2.q(composerImpl.r_3, groupStart, groupEnd)
                                composerImpl.F.m()
                            }
                        }
                    }
                    // p(false) runs twice on every non-skipped path. Between the two calls, x is
                    // cleared and y is reset to -1 once F.i has reached y.
                    composerImpl.p(false)
                    if (composerImpl.x && composerImpl.F.i == composerImpl.y) {
                        composerImpl.y = -1
                        composerImpl.x = false
                    }
                    composerImpl.p(false)
                }
                return Unit
            }

            3 -> {
                val composer = p1 as S.m_2
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    val contentState = firstArg as C.w_2
                    // b is invoked on every call, so the provider reflects whatever b currently
                    // returns.
                    val itemProvider = contentState.b.invoke() as C.y_2
                    val itemPosition = secondArg as C.v_2
                    var index = itemPosition.c
                    val key = itemPosition.a
                    // Look the item up again by key when the remembered index no longer matches
                    if (index >= itemProvider.b() || itemProvider.c(index) != key) {
                        index = itemProvider.a(key)
                        if (index != -1) {
                            itemPosition.c = index
                        }
                    }
                    val composerImpl = composer as S.q
                    // With index -1, only a Q/p pair with a different key runs, and v0.c_2.h is
                    // not called.
                    if (index != -1) {
                        composerImpl.Q(-660479623)
                        v0.c_2.h(
                            itemProvider,
                            contentState.a,
                            index,
                            itemPosition.a,
                            composerImpl,
                            0
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.Q(-660272047)
                        composerImpl.p(false)
                    }
                    // A new Z_2 for itemPosition is built and stored with a0 only when h reports a
                    // change or G returns S.l_2.a. Otherwise the value from G is reused, and
                    // either one goes to S.d_2.c together with key.
                    val changed = composerImpl.h(itemPosition)
                    var effect = composerImpl.G()
                    if (changed || effect === S.l_2.a) {
                        effect = Z_2(3, itemPosition)
                        composerImpl.a0(effect)
                    }
                    S.d_2.c(
                        key,
                        effect as Function1<Any?, Any?>,
                        composerImpl
                    )
                }
                return Unit
            }

            4 -> {
                val measureScope = p1 as B0.d0_2
                val constraints = (p2 as Y0.b_2).a
                // A fresh C.C_2 combining the content state and the measure scope is built on
                // every call. It is passed to secondArg with the constraints rewrapped in a new
                // Y0.b_2.
                val itemScope = C.C_2(
                    firstArg as C.w_2,
                    measureScope
                )
                return (secondArg as Function2<Any?, Any?, Any>).invoke(
                    itemScope,
                    Y0.b_2(constraints)
                )
            }

            5 -> {
                val composer = p1 as S.m_2
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    // The result of Y0.c_2.N is written into holderScope.b before firstArg runs,
                    // so the content sees the value from this call.
                    val stateHolder = Y0.c_2.N(composer)
                    val holderScope = secondArg as C.Q_2
                    holderScope.b.value = stateHolder
                    (firstArg as a0.a_2).invoke(holderScope, composer, 0)
                }
                return Unit
            }

            6 -> {
                val currentValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val previousValue = firstArg as Ref.FloatRef
                // Example: a currentValue of 10 with a stored 4 gives a delta of 6. If a(6)
                // returns 2, the stored value becomes 6, so a repeat call with 10 yields a delta
                // of 4 and the remainder is offered again.
                val delta = currentValue - previousValue.element
                val consumed = (secondArg as x.V_2).a(delta)
                previousValue.element += consumed
                return Unit
            }

            7 -> {
                val composer = p1 as S.m_2
                (p2 as Number).toInt()
                // The forwarding branches 7, 8, 10, 16, 19 and 20 skip the mask test. They convert
                // p2 but pass S.d_2.U of a fixed constant as the flags, here 1.
                val changedFlags = S.d_2.U(1)
                AndroidCompositionLocals_androidKt.a(
                    secondArg as E0.A_2,
                    firstArg as a0.a_2,
                    composer,
                    changedFlags
                )
                return Unit
            }

            8 -> {
                val composer = p1 as S.m_2
                (p2 as Number).toInt()
                // Same forwarding pattern as branch 7, with 49 given to U, and with secondArg
                // placed before content in the call.
                val changedFlags = S.d_2.U(49)
                val content = firstArg as a0.a_2
                a.a_2.k(
                    secondArg as e0.o_2,
                    content,
                    composer,
                    changedFlags
                )
                return Unit
            }

            9 -> {
                val composer = p1 as S.m_2
                // The function called is firstArg's field n, not firstArg itself, and secondArg is
                // its first argument.
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    (firstArg as O1.o_2).n.invoke(
                        secondArg as N1.k_2,
                        composer,
                        0
                    )
                }
                return Unit
            }

            10 -> {
                val composer = p1 as S.m_2
                (p2 as Number).toInt()
                val changedFlags = S.d_2.U(1)
                k3.a_2.j(
                    firstArg as c0.q,
                    secondArg as List<*>,
                    composer,
                    changedFlags
                )
                return Unit
            }

            11 -> {
                val composer = p1 as S.m_2
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    val content = firstArg as a0.a_2
                    // secondArg is passed before content, the reverse of the captured field order.
                    v0.c_2.g(
                        secondArg as b0.h_2,
                        content,
                        composer,
                        0
                    )
                }
                return Unit
            }

            12 -> {
                val composer = p1 as S.m_2
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    val entry = firstArg as N1.k_2
                    // The entry's e field is cast to O1.h_2. Its m.b then receives secondArg, the
                    // entry itself and the composer.
                    val destination = entry.e as O1.h_2
                    destination.m.b(secondArg as t.f_2, entry, composer, 0)
                }
                return Unit
            }

            13 -> {
                val composer = p1 as S.m_2
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    val label = Q.a_2.b(composer, 2131558485)
                    // The two P.h_2 values fill the first and third size positions, and Float.NaN
                    // fills the second and fourth.
                    val sizeModifier = androidx.compose.foundation.layout.d_2.k(
                        secondArg as e0.l_2,
                        P.h_2.a,
                        Float.NaN,
                        P.h_2.b,
                        Float.NaN
                    )
                    val composerImpl = composer as S.q
                    // The label from Q.a_2.b is the key for the cached K0.m_2. That value is
                    // rebuilt and stored with a0 only when f(label) reports a change or G returns
                    // S.l_2.a.
                    val changed = composerImpl.f(label)
                    var semantics = composerImpl.G()
                    if (changed || semantics === S.l_2.a) {
                        semantics = K0.m_2(label, 2)
                        composerImpl.a0(semantics)
                    }
                    val modifier = sizeModifier.then(
                        K0.l_2.b(e0.l_2.a, false, semantics as Function1<Any?, Any?>)
                    )
                    val measurePolicy = p_2.e(e0.b_2.d, true)
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = e0.a_2.c(composerImpl, modifier)
                    val nodeFactory = D0.i.b
                    // Branches 13, 14 and 18 share this emission order. First U, then l with the
                    // factory when O is true or d0 otherwise. Then Q writes for D0.i.e and D0.i.d,
                    // the key hash when O is set or G differs from P, and D0.i.c. Last come the
                    // content and p(true).
                    composerImpl.U()
                    if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.d0()
                    S.d_2.Q(composerImpl, D0.i.e, measurePolicy)
                    S.d_2.Q(composerImpl, D0.i.d, locals)
                    val setKeyHash = D0.i.f
                    if (composerImpl.O || composerImpl.G() != keyHash) {
                        androidx.camera.core.impl.g_2.r(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    S.d_2.Q(composerImpl, D0.i.c, materialized)
                    (firstArg as a0.a_2).invoke(composerImpl, 0)
                    // p(true) closes the node after firstArg has run inside it; moving it before
                    // the content call would change which node the content lands in.
                    composerImpl.p(true)
                }
                return Unit
            }

            14 -> {
                val composer = p1 as S.m_2
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    // firstArg, cast to c0_2, is the second argument to c_2.g, applied on top of
                    // the d_2.a result.
                    val modifier = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.d_2.a(
                            e0.l_2.a,
                            P.r_2.c,
                            P.r_2.d
                        ), firstArg as c0_2
                    )
                    // The measure policy comes from g0_2.a with the composer and flag 54, and is
                    // computed on every non-skipped call.
                    val measurePolicy = g0_2.a(
                        k_2.e,
                        e0.b_2.n,
                        composer,
                        54
                    )
                    val composerImpl = composer as S.q
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = e0.a_2.c(composer, modifier)
                    val nodeFactory = D0.i.b
                    composerImpl.U()
                    if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.d0()
                    S.d_2.Q(composer, D0.i.e, measurePolicy)
                    S.d_2.Q(composer, D0.i.d, locals)
                    val setKeyHash = D0.i.f
                    if (composerImpl.O || composerImpl.G() != keyHash) {
                        androidx.camera.core.impl.g_2.r(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    S.d_2.Q(composer, D0.i.c, materialized)
                    (secondArg as Function3<Any?, Any?, Any?, Any?>).invoke(
                        j0_2.a,
                        composer,
                        6
                    )
                    // The node is closed only after secondArg has been invoked with j0_2.a and
                    // flag 6.
                    composerImpl.p(true)
                }
                return Unit
            }

            15 -> {
                val composer = p1 as S.m_2
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    // Only the j field of secondArg is passed on, not secondArg itself.
                    B1_2.a(
                        (secondArg as X1_2).j,
                        firstArg as a0.a_2,
                        composer,
                        0
                    )
                }
                return Unit
            }

            16 -> {
                val composer = p1 as S.m_2
                (p2 as Number).toInt()
                val changedFlags = S.d_2.U(1)
                val content = firstArg as a0.a_2
                // Unlike branch 15, secondArg itself is passed, cast to M0.I_2, with flags from
                // U(1) instead of 0.
                B1_2.a(
                    secondArg as M0.I_2,
                    content,
                    composer,
                    changedFlags
                )
                return Unit
            }

            17 -> {
                val composer = p1 as S.m_2
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    val defaults = P.u0_2.a
                    val shape = Z0_2.a(
                        composer,
                        R.s_2.e
                    )
                    // secondArg becomes the fifth argument of defaults.a. firstArg is the third,
                    // and the shape from Z0_2.a is the sixth, between fixed true, false, null and
                    // two 0.0f values.
                    val colors = secondArg as x1_2
                    defaults.a(
                        true,
                        false,
                        firstArg as z.j_2,
                        null,
                        colors,
                        shape,
                        0.0f,
                        0.0f,
                        composer,
                        100663734,
                        200
                    )
                }
                return Unit
            }

            18 -> {
                val composer = p1 as S.m_2
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    val semantics = K0.l_2.b(
                        e0.l_2.a,
                        false,
                        c1.b_2.h
                    )
                    val composerImpl = composer as S.q
                    val popupLayout = firstArg as c1.u_2
                    // The c1.i value built from popupLayout is cached: it is rebuilt only when
                    // h(popupLayout) reports a change or G returns S.l_2.a.
                    val changed = composerImpl.h(popupLayout)
                    var onPositioned = composerImpl.G()
                    if (changed || onPositioned === S.l_2.a) {
                        onPositioned = c1.i(popupLayout, 1)
                        composerImpl.a0(onPositioned)
                    }
                    val positioned = androidx.compose.ui.layout.a_2.e(
                        semantics,
                        onPositioned as Function1<Any?, Any?>
                    )

                    // Keep the popup invisible until its position can be calculated
                    val alpha = if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                    // When canCalculatePosition is false, alpha is 0.0f and positioned is wrapped
                    // by a_2.b with alpha in the fourth position. When it is true, positioned is
                    // used unchanged with no extra wrapper.
                    val finalModifier = if (alpha != 1.0f) androidx.compose.ui.graphics.a_2.b(
                        positioned,
                        0.0f,
                        0.0f,
                        alpha,
                        0.0f,
                        null,
                        true,
                        126971
                    ) else positioned

                    val content = secondArg as S.c0_2<*>
                    // The c1.c_2 built from content and 2 is wrapped once here. It is invoked with
                    // flag 6 only after the Q writes, inside the node.
                    val popupContent = a0.b_2.b(606497925, c1.c_2(content, 2), composerImpl)
                    val measurePolicy = c1.e_2.c

                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = e0.a_2.c(composerImpl, finalModifier)
                    val nodeFactory = D0.i.b
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    S.d_2.Q(composerImpl, D0.i.e, measurePolicy)
                    S.d_2.Q(composerImpl, D0.i.d, locals)
                    val setKeyHash = D0.i.f
                    if (composerImpl.O || composerImpl.G() != keyHash) {
                        androidx.camera.core.impl.g_2.r(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    S.d_2.Q(composerImpl, D0.i.c, materialized)
                    popupContent.invoke(composerImpl, 6)
                    composerImpl.p(true)
                }
                return Unit
            }

            19 -> {
                val composer = p1 as S.m_2
                (p2 as Number).toInt()
                // firstArg's a receives secondArg as a w.b_2 with flags U(1), so firstArg must be
                // a w.h_2.
                val changedFlags = S.d_2.U(1)
                (firstArg as w.h_2).a(
                    secondArg as w.b_2,
                    composer,
                    changedFlags
                )
                return Unit
            }

            20 -> {
                val composer = p1 as S.m_2
                (p2 as Number).toInt()
                // Flags here come from U(385), and content is the second argument after secondArg.
                val changedFlags = S.d_2.U(385)
                val content = firstArg as a0.a_2
                w.n_2.a(
                    secondArg as w.b_2,
                    content,
                    composer,
                    changedFlags
                )
                return Unit
            }

            21 -> {
                val composer = p1 as S.m_2
                if (((p2 as Number).toInt() and 0x3) == 2 && (composer as S.q).x()) {
                    (composer as S.q).L()
                } else {
                    // A D.n_2 built from state, 5 and target is wrapped by a0.b_2.b. It is passed
                    // to the same w.n_2.a that branch 20 uses, together with target and flag 384.
                    val state = secondArg as q0_2
                    val target = firstArg as w.b_2
                    w.n_2.a(
                        target,
                        a0.b_2.b(
                            1156688164,
                            D.n_2(
                                state,
                                5,
                                target
                            ), composer
                        ),
                        composer,
                        384
                    )
                }
                return Unit
            }

            else -> {
                // Reached for any caseId outside 0 to 21. p1 and p2 are cast to x0.q and k0.c_2
                // here, unlike in the numbered branches.
                val change = p1 as x0.q
                val offset = (p2 as k0.c_2).a
                Y0.a_2.f(firstArg as y0.c_2, change)
                val channel = (secondArg as x.m0_2).j
                // Y0.a_2.f has already run before this check. When j is null the offset is dropped
                // and nothing is sent.
                if (channel != null) {
                    channel.k(x.s_2(offset))
                }
                return Unit
            }
        }
    }
}
