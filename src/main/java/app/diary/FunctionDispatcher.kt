package app.diary

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.emailsettings.RedeemCodeAction
import app.emailsettings.SettingsUiState
import app.emailsettings.SettingsViewModel
import app.emailsettings.SubmitOrderCoroutine
import lock.LockUiState
import lock.LockViewModel
import lock.UploadDiaryFile
import lock.VerifyPasswordCoroutine
import kotlinx.coroutines.launch
import java.io.File

class FunctionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val file = arg as File
                val viewModel = receiver as DiaryViewModel
                // Retry until the state flow accepts the updated copy.
                do {
                    val uiState = viewModel.uiState
                    val value = uiState.value
                } while (!uiState.compareAndSet(
                        value,
                        value.copy(error = null, uploadingImage = true)
                    )
                )
                r3.w_2.p(viewModel.viewModelScope, null, DiaryFileCoroutine(viewModel, file), 3)
                Unit
            }
            1 -> {
                val item = arg as String
                val viewModel = receiver as DiaryViewModel
                do {
                    val uiState = viewModel.uiState
                    val state = uiState.value as DiaryUiState
                } while (!uiState.compareAndSet(
                        state,
                        state.copy(editorImages = state.editorImages - item)
                    )
                )
                Unit
            }
            2 -> {
                val action = arg as (() -> Any?)?
                val pending = (receiver as E0.A_2).t0
                if (!pending.i(action)) {
                    pending.b(action)
                }
                Unit
            }
            3 -> {
                val direction = (arg as j0.b_2).a
                val ownerView = receiver as E0.A_2
                val moved: Boolean
                if (direction != 7 && direction != 8) {
                    val number: Number = j0.d_2.J(direction) ?: throw IllegalStateException("Invalid focus direction")
                    val androidDirection = number.toInt()
                    val focusedBounds = ownerView.t()
                    val rect: Rect? = if (focusedBounds != null) {
                        l0.P_2.v(focusedBounds)
                    } else {
                        null
                    }
                    val finder = FocusFinder.getInstance()
                    val next: View? = if (rect == null) {
                        finder.findNextFocus(ownerView, ownerView.findFocus(), androidDirection)
                    } else {
                        finder.findNextFocusFromRect(ownerView, rect, androidDirection)
                    }
                    moved = if (next != null) {
                        j0.d_2.E(next, androidDirection, rect)
                    } else {
                        false
                    }
                } else {
                    moved = false
                }
                moved
            }
            4 -> {
                val digit = arg as Char
                val viewModel = receiver as LockViewModel
                val uiState = viewModel.uiState
                val state = uiState.value as LockUiState
                if (!state.verifying && !state.freeUnlockRequesting && state.blockedSeconds <= 0) {
                    val input = state.input
                    if (input.length < 6) {
                        val newInput = input + digit
                        while (true) {
                            val current = uiState.value
                            if (uiState.compareAndSet(current, current.copy(input = newInput, error = null))) {
                                break
                            }
                        }
                        if (newInput.length == 6 && !(uiState.value as LockUiState).freeUnlockRequesting) {
                            while (true) {
                                val current = uiState.value
                                if (uiState.compareAndSet(current, current.copy(verifying = true, error = null))) {
                                    break
                                }
                            }
                            viewModel.viewModelScope.launch { viewModel.VerifyPasswordCoroutine(newInput) }
                        }
                    }
                }
                Unit
            }
            5 -> {
                val file = arg as File
                val viewModel = receiver as LockViewModel
                do {
                    val uiState = viewModel.uiState
                    val value = uiState.value
                } while (!uiState.compareAndSet(
                        value,
                        value.copy(diaryUploading = true)
                    )
                )
                viewModel.viewModelScope.launch { UploadDiaryFile(viewModel, file)() }
                Unit
            }
            6 -> {
                val item = arg as String
                val viewModel = receiver as LockViewModel
                do {
                    val uiState = viewModel.uiState
                    val state = uiState.value as LockUiState
                } while (!uiState.compareAndSet(
                        state,
                        state.copy(diaryImages = state.diaryImages - item)
                    )
                )
                Unit
            }
            7 -> {
                val text = arg as String?
                val viewModel = receiver as SettingsViewModel
                val uiState = viewModel.uiState
                if (!(uiState.value as SettingsUiState).svPayLoading) {
                    while (true) {
                        val current = uiState.value
                        if (uiState.compareAndSet(current, current.copy(svPayLoading = true, svPayError = null))) {
                            break
                        }
                    }
                    r3.w_2.p(viewModel.viewModelScope, null, SubmitOrderCoroutine(viewModel, text), 3)
                }
                Unit
            }
            8 -> {
                val code = arg as String
                val viewModel = receiver as SettingsViewModel
                val trimmed = code.trim()
                if (!trimmed.isBlank()) {
                    val uiState = viewModel.uiState
                    if (!(uiState.value as SettingsUiState).svRedeemLoading) {
                        while (true) {
                            val current = uiState.value
                            if (uiState.compareAndSet(current, current.copy(svRedeemLoading = true, svRedeemError = null))) {
                                break
                            }
                        }
                        r3.w_2.p(viewModel.viewModelScope, null, RedeemCodeAction(viewModel, trimmed), 3)
                    }
                }
                Unit
            }
            9 -> {
                val event = (arg as v0.b_2).a
                val keyInput = receiver as H.o0_2
                val action = event.action
                var handled = true
                val commit: S0.a_2?
                if (action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val deadKeys = keyInput.i
                    val unicodeChar = event.unicodeChar
                    var codePoint: Int?
                    if ((unicodeChar and Int.MIN_VALUE) != 0) {
                        // High bit marks a dead key; keep it for combining with the next key.
                        deadKeys.a = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val pendingDeadChar = deadKeys.a
                        if (pendingDeadChar != null) {
                            deadKeys.a = null
                            val deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                            codePoint = deadChar
                            if (deadChar == 0) {
                                codePoint = null
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar
                            }
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    commit = if (codePoint != null) {
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        S0.a_2(text, 1)
                    } else {
                        null
                    }
                } else {
                    commit = null
                }
                val selectionState = keyInput.f
                val editable = keyInput.d
                if (commit != null) {
                    if (editable) {
                        keyInput.a(v0.c_2.T(commit))
                        selectionState.a = null
                    } else {
                        handled = false
                    }
                } else if (v0.c_2.N(event) == 2) {
                    val command = keyInput.j.a(event)
                    if (command != 0) {
                        var editsText = 1
                        when (command) {
                            in 1..17, in 26..43 -> editsText = 0
                            in 18..25, in 44..48 -> {}
                            else -> throw NullPointerException()
                        }
                        if (editsText == 0 || editable) {
                            val consumed = kotlin.jvm.internal.s_2()
                            consumed.d = true
                            val commandAction = H.n0_2(command, keyInput, consumed)
                            val layout = keyInput.a.d()
                            val value = keyInput.c
                            val offsetMapping = keyInput.g
                            val preparedSelection = L.K_2(value, offsetMapping, layout, selectionState)
                            commandAction.invoke(preparedSelection)
                            if (!M0.H_2.a(preparedSelection.f, value.b) || preparedSelection.g != value.a) {
                                val selection = preparedSelection.f
                                val newValue = S0.z_2.a(value, preparedSelection.g, selection, 4)
                                keyInput.k.invoke(newValue)
                            }
                            val undoState = keyInput.h
                            if (undoState != null) {
                                undoState.e = true
                            }
                            handled = consumed.d
                        } else {
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
            10 -> {
                val direction = (arg as j0.b_2).a
                val node = receiver as b1.n_2
                val view = b1.j_2.c(node)
                val result: j0.n_2
                if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner = (D0.f_2.s(node) as E0.A_2).focusOwner
                    val hostView = D0.f_2.s(node) as View
                    result = if (j0.d_2.E(view, j0.d_2.J(direction), b1.j_2.b(focusOwner, hostView, view))) {
                        j0.n_2.b
                    } else {
                        j0.n_2.c
                    }
                } else {
                    result = j0.n_2.b
                }
                result
            }
            11 -> {
                val direction = (arg as j0.b_2).a
                val node = receiver as b1.n_2
                val view = b1.j_2.c(node)
                val result: j0.n_2
                if (!view.hasFocus()) {
                    result = j0.n_2.b
                } else {
                    val focusOwner = (D0.f_2.s(node) as E0.A_2).focusOwner
                    val hostView = D0.f_2.s(node) as View
                    if (view !is ViewGroup) {
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        result = j0.n_2.b
                    } else {
                        val rect = b1.j_2.b(focusOwner, hostView, view)
                        val androidDirection = j0.d_2.J(direction) ?: 130
                        val finder = FocusFinder.getInstance()
                        val focused = node.d
                        val next: View? = if (focused != null) {
                            finder.findNextFocus(hostView as ViewGroup, focused, androidDirection)
                        } else {
                            finder.findNextFocusFromRect(hostView as ViewGroup, rect, androidDirection)
                        }
                        if (next != null && b1.j_2.a(view, next)) {
                            next.requestFocus(androidDirection, rect)
                            result = j0.n_2.c
                        } else {
                            if (!hostView.requestFocus()) {
                                throw IllegalStateException("host view did not take focus")
                            }
                            result = j0.n_2.b
                        }
                    }
                }
                result
            }
            else -> {
                val error = arg as Throwable?
                (receiver as r3.Z_2).k(error)
                Unit
            }
        }
    }
}
