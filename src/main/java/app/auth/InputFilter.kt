/*
 * Writes each new input value into the shared state, filtered by kind. Kinds 0 and 2 store a
 * Boolean. Kinds 3 to 5 store the string as is. Kind 7 stores an upper-cased string of up to 16
 * characters. Kinds 1, 6, 8, 9, 10 and any other kind keep only strings of at most six digits.
 * Rejected input leaves the previous value in place, so the field seems to ignore that keystroke.
 */
package app.auth

import app.support.MutableState

internal class InputFilter(
    private val state: MutableState<Any>,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        when (kind) {
            // The cast throws if the caller passes anything but a Boolean for this kind.
            0 -> state.value = data as Boolean
            1 -> {
                val value = data as String
                // The empty string is accepted, so the field can be cleared; "12a4" is rejected
                // whole rather than stripped to "124".
                if (value.length <= 6 && value.all { it.isDigit() }) state.value = value
            }
            2 -> state.value = data as Boolean
            3 -> {
                state.value = data as String
            }
            4 -> {
                state.value = data as String
            }
            5 -> {
                state.value = data as String
            }
            6 -> {
                val value = data as String
                if (value.length <= 6 && value.all { it.isDigit() }) state.value = value
            }
            7 -> {
                val input = data as String
                // Over-long input is dropped, not truncated: 17 characters keep the old value,
                // while "ab12" is stored as "AB12".
                if (input.length <= 16) {
                    val upper: String = input.uppercase()
                    state.value = upper
                }
            }
            8 -> {
                val value = data as String
                if (value.length <= 6 && value.all { it.isDigit() }) state.value = value
            }
            9 -> {
                val value = data as String
                if (value.length <= 6 && value.all { it.isDigit() }) state.value = value
            }
            10 -> {
                val value = data as String
                if (value.length <= 6 && value.all { it.isDigit() }) state.value = value
            }
            else -> {
                val value = data as String
                if (value.length <= 6 && value.all { it.isDigit() }) state.value = value
            }
        }
        return Unit
    }
}
