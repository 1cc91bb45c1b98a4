/*
 * Draws the unlock screen for a lock session from the LockUiState held in `now`, with actions
 * routed to `model`. When the state is not awaiting a password, only a quote screen is shown.
 * Otherwise a column is built with a header, a status area, an optional keypad and a free-unlock
 * button, then a row of action buttons, then an optional hint and error line. Every UI decision
 * re-reads `now.value`, so one call reflects one state snapshot. Each composer `Q` call is paired
 * with a later `p(false)`, and each `U` call is paired with a `p(true)`; that pairing must survive
 * any edit.
 */
@file:Suppress("UNCHECKED_CAST")

package lock

import A.g0_2
import A.i0_2
import P.B1_2
import S.X0_2
import S.m0_2
import androidx.compose.foundation.layout.FillElement
import kotlin.reflect.KFunction

/**
 * Composable body passed as a two-argument function. `now` holds the current LockUiState.
 * `overlay` swaps the header and removes the free-unlock button. `vt` swaps the PIN prompt for an
 * early-unlock prompt and drops both the keypad and the resend button. The bottom buttons only set
 * `form` and `die` to true.
 */
class UnlockScreen(
    val model: LockViewModel,
    val now: S.c0_2<*>,
    val overlay: Boolean,
    val vt: Boolean,
    val form: S.c0_2<*>,
    val die: S.c0_2<*>,
) : Function2<Any?, Any?, Any?> {

    /**
     * `p1` must be an `S.m_2` that is also an `S.q`, and `p2` must be a Number; otherwise a
     * ClassCastException is thrown. The function always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as S.m_2

        // When the low two bits of `p2` equal 2 and `x()` on the composer returns true, only `L()`
        // is called and nothing below runs.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as S.q).x()) {
            (composer as S.q).L()
        } else {
            // This is the only switch between the two layouts. For example, `awaitingPassword =
            // false` shows the quote screen; `true` shows the password column.
            val showQuote = (this.now.value as LockUiState).awaitingPassword.not()
            val empty = S.l_2.a

            if (showQuote) {
                val composerImpl = composer as S.q
                composerImpl.Q(-1159329750)
                val until = (this.now.value as LockUiState).minutesToPeriodEnd
                val quoteOption = this.model.settings.quoteOption
                composerImpl.Q(2040817493)
                val modelChanged = composerImpl.h(this.model)
                val model = this.model
                var onExpired = composerImpl.G()
                // The callback is rebuilt only when `h(model)` returns true or the slot still
                // holds the empty marker. In every other case the earlier LockViewModelAction is
                // reused, so QuoteScreen gets the same callback object across calls.
                if (modelChanged || onExpired == empty) {
                    onExpired = LockViewModelAction(model, 1)
                    composerImpl.a0(onExpired)
                }
                val expiredCallback = onExpired as (Any?) -> Unit
                composerImpl.p(false)
                // QuoteScreen gets the minutes left in the period, the quote setting and the
                // callback that forwards to the model.
                LockScreens.QuoteScreen(until, quoteOption, expiredCallback, composerImpl, 0)
                composerImpl.p(false)
            } else {
                val composerImpl = composer as S.q
                composerImpl.Q(-1158937011)
                val modifier = e0.l_2.a
                val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.b
                val topSpacing = 24f
                val padded = androidx.compose.foundation.layout.c_2.i(fillWidth, 32f, topSpacing)
                val horizontalAlignment = e0.b_2.p
                val overlay = this.overlay
                val model = this.model
                val vt = this.vt
                // Snapshot the constructor values into locals before the nested layout code. All
                // later reads of the UI state go through `uiState`, which is the same object as
                // `now`.
                val uiState: X0_2<*> = this.now
                val form = this.form
                val die = this.die

                // Main column node
                val columnPolicy = A.x_2.a(A.k_2.c, horizontalAlignment, composerImpl, 48)
                val columnKey = composerImpl.P
                val columnLocals: m0_2 = composerImpl.m()
                val columnModifier = e0.a_2.c(composerImpl, padded)
                val constructor = D0.i.b
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.d0()
                }
                val setMeasurePolicy = D0.i.e
                S.d_2.Q(composerImpl, setMeasurePolicy, columnPolicy)
                val setLocals = D0.i.d
                S.d_2.Q(composerImpl, setLocals, columnLocals)
                val setCompositeKey = D0.i.f
                // The composite key is applied when `O` is true or when the value from `G()`
                // differs from `columnKey`. Otherwise the existing node keeps its key.
                if (composerImpl.O || composerImpl.G() != columnKey) {
                    androidx.camera.core.impl.g_2.r(columnKey, composerImpl, columnKey, setCompositeKey)
                }
                val setModifier = D0.i.c
                S.d_2.Q(composerImpl, setModifier, columnModifier)
                A.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.c(modifier, topSpacing))

                // In overlay mode the header comes from `overlayInfo` and no quote is shown.
                // Otherwise the plain lock header is followed by a quote.
                if (overlay) {
                    composerImpl.Q(1026675854)
                    LockScreens.OverlayHeader(model.settings.overlayInfo, composerImpl, 0)
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(1026783114)
                    LockScreens.LockHeader(composerImpl, 0)
                    A.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.c(modifier, 8f))
                    composerImpl.Q(171673809)
                    // The quote is picked once and kept for the composition
                    var stored = composerImpl.G()
                    // There is no model dependency here, so the random quote changes only when the
                    // slot is empty. A state change does not pick a new quote.
                    if (stored == empty) {
                        stored = LockScreens.quotes.random() as String
                        composerImpl.a0(stored)
                    }
                    val quote = stored as String
                    composerImpl.p(false)
                    B1_2.b(
                        quote, null, l0.v_2.b(l0.v_2.d, 0.6f), Y0.f_2.D(14), null, 0L, 0L, 0, false, 0, 0, null,
                        composerImpl, 3462, 0, 131058,
                    )
                    composerImpl.p(false)
                }

                A.c_2.b(composerImpl, A.A_2.a(modifier))

                // A block takes priority over both other branches. With `blockedSeconds = 30`,
                // only the wait message containing 30 is shown, even if `vt` is true.
                if ((uiState.value as LockUiState).blockedSeconds > 0) {
                    composerImpl.Q(1027229824)
                    B1_2.b(
                        "尝试次数过多，请等待 " + (uiState.value as LockUiState).blockedSeconds + " 秒",
                        null, (composerImpl.k(P.K_2.a) as P.I_2).w, Y0.f_2.D(16), null, 0L, 0L, 0,
                        false, 0, 0, null, composerImpl, 3072, 0, 131058,
                    )
                    composerImpl.p(false)
                } else if (vt) {
                    composerImpl.Q(1027554921)
                    val white = l0.v_2.d
                    B1_2.b(
                        "5 分钟后自动解锁，让眼睛和脑子歇一歇",
                        null, l0.v_2.b(white, 0.8f), Y0.f_2.D(14), null, 0L, 0L, 0, false, 0, 0, null, composerImpl,
                        3462, 0, 131058,
                    )
                    A.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.c(modifier, 20f))
                    // While `requestingPassword` is true, the button shows the sending text and is
                    // disabled. That stops a second request while one is in progress.
                    val earlyUnlockText = if ((uiState.value as LockUiState).requestingPassword) {
                        "发送中…"
                    } else {
                        "我需要提前解锁"
                    }
                    val earlyUnlockEnabled = !(uiState.value as LockUiState).requestingPassword
                    composerImpl.Q(171710266)
                    // Key 2 selects the early-unlock action on ViewModelClickAction. Like the
                    // other cached actions, it is rebuilt only when `h(model)` is true or the slot
                    // is empty.
                    val modelChanged = composerImpl.h(model)
                    var onEarlyUnlock = composerImpl.G()
                    if (modelChanged || onEarlyUnlock == empty) {
                        onEarlyUnlock = ViewModelClickAction(model, 2)
                        composerImpl.a0(onEarlyUnlock)
                    }
                    val earlyUnlockAction = onEarlyUnlock as () -> Unit
                    composerImpl.p(false)
                    LockScreens.ActionButton(earlyUnlockText, earlyUnlockEnabled, earlyUnlockAction, composerImpl, 0, 0)
                    B1_2.b(
                        "提前解锁会把密码发到信任人邮箱",
                        null, l0.v_2.b(white, 0.45f), Y0.f_2.D(12), null, 0L, 0L, 0, false, 0, 0, null, composerImpl,
                        3462, 0, 131058,
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.Q(1028410800)
                    B1_2.b(
                        "输入信任人邮箱里的 6 位密码", null,
                        l0.v_2.b(l0.v_2.d, 0.8f), Y0.f_2.D(14), null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 3462,
                        0, 131058,
                    )
                    A.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.c(modifier, 16f))
                    // The dots receive only the input length, never the digits themselves, plus
                    // `shakeSignal`.
                    LockScreens.PinDots(
                        (uiState.value as LockUiState).input.length,
                        (uiState.value as LockUiState).shakeSignal,
                        composerImpl,
                        0,
                    )
                    A.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.c(modifier, 8f))
                    // A null `statusMessage` becomes an empty string, so the Text call still runs
                    // with the error colour and its modifier.
                    val message = (uiState.value as LockUiState).statusMessage
                    val messageText = message ?: ""
                    val errorColor = (composerImpl.k(P.K_2.a) as P.I_2).w
                    val fontSize = Y0.f_2.D(13)
                    B1_2.b(
                        messageText, androidx.compose.foundation.layout.d_2.c(modifier, 20f), errorColor, fontSize,
                        null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 3120, 0, 131056,
                    )
                    composerImpl.p(false)
                }

                A.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.c(modifier, 8f))
                composerImpl.Q(171748914)

                // The keypad exists only outside `vt` mode. The surrounding `Q`/`p(false)` pair
                // still runs when `vt` is true, leaving an empty group.
                if (!vt) {
                    // The keypad is still built but receives false while verifying, while a free
                    // unlock is in flight, or while blocked. For example, `blockedSeconds = 5`
                    // gives false.
                    val showKeypad = !(uiState.value as LockUiState).verifying &&
                        !(uiState.value as LockUiState).freeUnlockRequesting &&
                        (uiState.value as LockUiState).blockedSeconds == 0
                    composerImpl.Q(171756071)
                    val digitChanged = composerImpl.h(model)
                    var storedDigit = composerImpl.G()
                    // The slot holds a KFunction reference to `model::onDigit`, replaced only when
                    // `h(model)` is true or the slot is empty. It is then cast to `(Char) -> Unit`
                    // for the keypad.
                    if (digitChanged || storedDigit == empty) {
                        val reference = model::onDigit
                        composerImpl.a0(reference)
                        storedDigit = reference
                    }
                    val digitFunction = storedDigit as KFunction<*>
                    composerImpl.p(false)
                    val onDigit = digitFunction as (Char) -> Unit
                    composerImpl.Q(171757832)
                    val deleteChanged = composerImpl.h(model)
                    var storedDelete = composerImpl.G()
                    // The same caching rule applies to `model::onDelete`, which is cast to `() ->
                    // Unit`.
                    if (deleteChanged || storedDelete == empty) {
                        val reference = model::onDelete
                        composerImpl.a0(reference)
                        storedDelete = reference
                    }
                    val deleteFunction = storedDelete as KFunction<*>
                    composerImpl.p(false)
                    LockScreens.Keypad(showKeypad, onDigit, deleteFunction as () -> Unit, composerImpl, 0)
                }

                composerImpl.p(false)
                A.c_2.b(composerImpl, A.A_2.a(modifier))
                composerImpl.Q(171765916)

                // The free-unlock button appears only on the non-overlay screen. It is shown in
                // both `vt` and PIN modes.
                if (!overlay) {
                    val remaining = (uiState.value as LockUiState).freeUnlockRemaining
                    val total = (uiState.value as LockUiState).freeUnlockLimit
                    val freeUnlocking = (uiState.value as LockUiState).freeUnlockRequesting
                    val retry = (uiState.value as LockUiState).freeUnlockRetryPending
                    // The first matching case wins. An in-flight request beats retry, and retry
                    // beats an exhausted quota. For example, `remaining = 0` with `retry = true`
                    // shows the retry label. `remaining = 3`, `total = 5` shows "3/5". A null
                    // `remaining` gives the plain label.
                    val label = when {
                        freeUnlocking -> {
                            "免密解锁中…"
                        }

                        retry -> {
                            "免密解锁（重试）"
                        }

                        remaining != null && remaining == 0 -> {
                            "本月免密已用完"
                        }

                        remaining != null -> {
                            "免密解锁（剩余 $remaining/$total）"
                        }

                        else -> {
                            "免密解锁"
                        }
                    }
                    val remainingNow = (uiState.value as LockUiState).freeUnlockRemaining
                    // The button is enabled when quota is unknown, quota is left, or a retry is
                    // pending, and no request or verification is running. For example, `remaining
                    // = 0` with no retry pending gives false.
                    val freeUnlockEnabled = (remainingNow == null || remainingNow != 0 ||
                        (uiState.value as LockUiState).freeUnlockRetryPending) &&
                        !(uiState.value as LockUiState).freeUnlockRequesting &&
                        !(uiState.value as LockUiState).verifying
                    composerImpl.Q(171781654)
                    val modelChanged = composerImpl.h(model)
                    var onButton = composerImpl.G()
                    if (modelChanged || onButton == empty) {
                        // Key 3 selects the free-unlock action.
                        onButton = ViewModelClickAction(model, 3)
                        composerImpl.a0(onButton)
                    }
                    val freeUnlockAction = onButton as () -> Unit
                    composerImpl.p(false)
                    LockScreens.ActionButton(label, freeUnlockEnabled, freeUnlockAction, composerImpl, 0, 0)
                }

                composerImpl.p(false)

                // Bottom row of actions
                val rowModifier = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
                // The row is built with the same node steps as the column above, reusing the
                // column's constructor and setters.
                val rowPolicy: i0_2 = g0_2.a(A.k_2.f, e0.b_2.m, composerImpl, 6)
                val rowKey = composerImpl.P
                val rowLocals: m0_2 = composerImpl.m()
                val rowNodeModifier = e0.a_2.c(composerImpl, rowModifier)
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.d0()
                }
                S.d_2.Q(composerImpl, setMeasurePolicy, rowPolicy)
                S.d_2.Q(composerImpl, setLocals, rowLocals)
                if (composerImpl.O || composerImpl.G() != rowKey) {
                    androidx.camera.core.impl.g_2.r(rowKey, composerImpl, rowKey, setCompositeKey)
                }
                S.d_2.Q(composerImpl, setModifier, rowNodeModifier)
                composerImpl.Q(1939840674)

                if (!vt) {
                    // Reaching the limit takes priority over the cooldown. With `resendUsed = 3`,
                    // `resendLimit = 3` the label shows "(3/3)". Otherwise `resendCooldown = 30`
                    // shows "(30s)", and 0 gives the plain label.
                    val resendText = when {
                        (uiState.value as LockUiState).resendLimitReached -> {
                            "已达上限 (" + (uiState.value as LockUiState).resendUsed + "/" +
                                (uiState.value as LockUiState).resendLimit + ")"
                        }

                        (uiState.value as LockUiState).resendCooldown > 0 -> {
                            "重发邮件 (" + (uiState.value as LockUiState).resendCooldown + "s)"
                        }

                        else -> {
                            "重发邮件"
                        }
                    }
                    // Resend is enabled only when the cooldown is exactly 0 and the limit has not
                    // been reached.
                    val resendEnabled = (uiState.value as LockUiState).resendCooldown == 0 &&
                        !(uiState.value as LockUiState).resendLimitReached
                    composerImpl.Q(1939856714)
                    val modelChanged = composerImpl.h(model)
                    var onResend = composerImpl.G()
                    if (modelChanged || onResend == empty) {
                        // Key 4 selects the resend action.
                        onResend = ViewModelClickAction(model, 4)
                        composerImpl.a0(onResend)
                    }
                    val resendAction = onResend as () -> Unit
                    composerImpl.p(false)
                    LockScreens.ActionButton(resendText, resendEnabled, resendAction, composerImpl, 0, 0)
                }

                composerImpl.p(false)
                composerImpl.Q(1939860840)
                // These two lambdas depend on nothing but the slot. Once stored, they are reused
                // for the life of this position and only flip their state holder to true.
                var offlineWriting = composerImpl.G()
                if (offlineWriting == empty) {
                    // Sets `form` to true. Whatever reads `form` decides what happens next.
                    offlineWriting = { (form as S.c0_2<Any?>).value = true }
                    composerImpl.a0(offlineWriting)
                }
                val writingAction = offlineWriting as () -> Unit
                composerImpl.p(false)
                LockScreens.ActionButton("写日记", false, writingAction, composerImpl, 390, 2)
                composerImpl.Q(1939863404)
                var offlineApps = composerImpl.G()
                if (offlineApps == empty) {
                    // Sets `die` to true, in the same way as the `form` button.
                    offlineApps = { (die as S.c0_2<Any?>).value = true }
                    composerImpl.a0(offlineApps)
                }
                val appsAction = offlineApps as () -> Unit
                composerImpl.p(false)
                LockScreens.ActionButton("可用应用", false, appsAction, composerImpl, 390, 2)
                // This `p(true)` closes the row opened by the second `U()`. The column stays open
                // for the hint and error lines.
                composerImpl.p(true)

                val hint = (uiState.value as LockUiState).freeUnlockMessage
                composerImpl.Q(171816871)

                // The hint line and its spacer are added only when `freeUnlockMessage` is
                // non-null. An empty string still produces both.
                if (hint != null) {
                    A.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.c(modifier, 4f))
                    B1_2.b(
                        hint, null, l0.v_2.b(l0.v_2.d, 0.5f), Y0.f_2.D(12), null, 0L, 0L, 0, false, 0, 0, null,
                        composerImpl, 3456, 0, 131058,
                    )
                }

                composerImpl.p(false)
                // A non-null `error` is drawn below the hint in the theme colour also used for the
                // block and status text.
                val error = (uiState.value as LockUiState).error
                composerImpl.Q(171823912)

                if (error != null) {
                    A.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.c(modifier, 4f))
                    B1_2.b(
                        error, null, (composerImpl.k(P.K_2.a) as P.I_2).w, Y0.f_2.D(12), null, 0L, 0L, 0, false, 0,
                        0, null, composerImpl, 3072, 0, 131058,
                    )
                }

                composerImpl.p(false)
                // This `p(true)` closes the column opened by the first `U()`. The following
                // `p(false)` closes the `Q(-1158937011)` group.
                composerImpl.p(true)
                composerImpl.p(false)
            }
        }

        return Unit
    }
}
