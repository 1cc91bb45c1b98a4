// Stand-in for androidx.compose.foundation.text.TextFieldKeyInput (minified H.o0_2): the key handling of a text field; a = state and apply(commands), c = value, d = editable, f = selection state, g = offset mapping, h = undo state, i = dead keys, j = key mapping, k = onValueChange.
package H

import android.view.KeyEvent

class o0_2(
    @JvmField val a: State,
    @JvmField var c: S0.z_2,
    @JvmField val d: Boolean,
    @JvmField val f: SelectionState,
    @JvmField val g: Any?,
    @JvmField val h: UndoState?,
    @JvmField val i: DeadKeys,
    @JvmField val j: KeyMapping,
    @JvmField val k: (S0.z_2) -> Unit,
) {
    /** Applies commit-text commands to the value and hands the result to onValueChange. */
    fun a(commands: List<S0.a_2>) {
        var value = c
        for (command in commands) {
            val start = minOf(M0.H_2.start(value.b), M0.H_2.end(value.b)).coerceIn(0, value.a.length)
            val end = maxOf(M0.H_2.start(value.b), M0.H_2.end(value.b)).coerceIn(0, value.a.length)
            val text = value.a.substring(0, start) + command.text + value.a.substring(end)
            val cursor = if (command.newCursorPosition > 0) start + command.text.length else start
            value = S0.z_2(text, M0.H_2.pack(cursor, cursor))
        }
        c = value
        k(value)
    }

    /** LegacyTextFieldState: d = layoutResult (none in the stand-in, which lays text out in Android views). */
    class State {
        fun d(): Any? = null
    }

    /** TextPreparedSelectionState: a = the remembered horizontal position for up/down moves. */
    class SelectionState {
        @JvmField
        var a: Float? = null
    }

    /** UndoManager: e = force the next snapshot. */
    class UndoState {
        @JvmField
        var e: Boolean = false
    }

    /** DeadKeyCombiner: a = the pending dead key. */
    class DeadKeys {
        @JvmField
        var a: Int? = null
    }

    /** KeyMapping: a = the KeyCommand (ordinal + 1) of a key-down event, 0 for none. */
    class KeyMapping {
        fun a(event: KeyEvent): Int {
            val shift = event.isShiftPressed
            val ctrl = event.isCtrlPressed
            return when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> if (ctrl) (if (shift) 35 else 4) else (if (shift) 27 else 1)
                KeyEvent.KEYCODE_DPAD_RIGHT -> if (ctrl) (if (shift) 36 else 3) else (if (shift) 28 else 2)
                KeyEvent.KEYCODE_DPAD_UP -> if (shift) 29 else 11
                KeyEvent.KEYCODE_DPAD_DOWN -> if (shift) 30 else 12
                KeyEvent.KEYCODE_PAGE_UP -> if (shift) 31 else 13
                KeyEvent.KEYCODE_PAGE_DOWN -> if (shift) 32 else 14
                KeyEvent.KEYCODE_MOVE_HOME -> if (ctrl) (if (shift) 33 else 15) else (if (shift) 39 else 7)
                KeyEvent.KEYCODE_MOVE_END -> if (ctrl) (if (shift) 34 else 16) else (if (shift) 40 else 8)
                KeyEvent.KEYCODE_DEL -> if (ctrl) 22 else 20
                KeyEvent.KEYCODE_FORWARD_DEL -> if (ctrl) 23 else 21
                KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER -> 44
                KeyEvent.KEYCODE_TAB -> 45
                KeyEvent.KEYCODE_A -> if (ctrl) 26 else 0
                KeyEvent.KEYCODE_C -> if (ctrl) 17 else 0
                KeyEvent.KEYCODE_V -> if (ctrl) 18 else 0
                KeyEvent.KEYCODE_X -> if (ctrl) 19 else 0
                KeyEvent.KEYCODE_Z -> if (ctrl) (if (shift) 47 else 46) else 0
                KeyEvent.KEYCODE_Y -> if (ctrl) 47 else 0
                else -> 0
            }
        }
    }
}
