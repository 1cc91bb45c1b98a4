/*
 * Checks the email and password before submitting. Kind 0 calls login when neither is blank. Any
 * other kind calls register when the email is not blank and the password has at least six
 * characters. On failure the error is set through a compare-and-set retry, and neither call is
 * made.
 */
package app.auth

import app.support.MutableState

internal class SubmitCredentialsAction(
    private val viewModel: AuthViewModel,
    private val email: MutableState<String>,
    private val password: MutableState<String>,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val trimmed = email.value.trim()
                // Only the email is trimmed, and the password is passed exactly as typed.
                val pwd = password.value
                val state = viewModel.state
                if (trimmed.isBlank() || pwd.isBlank()) {
                    var oldVal: AuthUiState
                    do {
                        oldVal = state.value
                    } while (!state.compareAndSet(oldVal, oldVal.copy(error = "请输入邮箱和密码")))
                } else {
                    viewModel.login(trimmed, pwd)
                }
            }
            else -> {
                val trimmed = email.value.trim()
                val pwd = password.value
                val state = viewModel.state
                // The password is checked by length alone: "abc12" sets the error, while "abc123"
                // is passed to register.
                if (trimmed.isBlank() || pwd.length < 6) {
                    var oldVal: AuthUiState
                    do {
                        oldVal = state.value
                    } while (!state.compareAndSet(oldVal, oldVal.copy(error = "请输入邮箱和至少 6 位密码")))
                } else {
                    viewModel.register(trimmed, pwd)
                }
            }
        }
        return Unit
    }
}
