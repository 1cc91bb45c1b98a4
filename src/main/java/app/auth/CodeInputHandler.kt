/*
 * Takes each text change as a String, stores it in the shared state and clears the view model's
 * error, so a new edit dismisses an earlier validation message. Kind 1 and any kind outside 0 to 7
 * store only strings of at most six digits; other input is dropped and leaves both the state and
 * the error untouched.
 */
package app.auth

import app.support.MutableState

internal class CodeInputHandler(
    private val viewModel: AuthViewModel,
    private val state: MutableState<String>,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        // A non-String argument makes this cast throw a ClassCastException before any branch runs.
        val value: String = data as String
        when (kind) {
            0 -> {
                state.value = value
                viewModel.clearError()
            }
            1 -> {
                // Only accepts up to six digits
                if (value.length <= 6 && value.all { it.isDigit() }) {
                    state.value = value
                    viewModel.clearError()
                }
            }
            2 -> {
                state.value = value
                viewModel.clearError()
            }
            3 -> {
                state.value = value
                viewModel.clearError()
            }
            4 -> {
                state.value = value
                viewModel.clearError()
            }
            5 -> {
                state.value = value
                viewModel.clearError()
            }
            6 -> {
                state.value = value
                viewModel.clearError()
            }
            7 -> {
                state.value = value
                viewModel.clearError()
            }
            else -> {
                // Only accepts up to six digits
                if (value.length <= 6 && value.all { it.isDigit() }) {
                    state.value = value
                    viewModel.clearError()
                }
            }
        }
        // Unit is returned only to fit the (Any?) -> Any? function type.
        return Unit
    }
}
