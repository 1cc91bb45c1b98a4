/*
 * Checks the input before calling the view model. Kind 0 trims an email and calls sendCode, or
 * sets an error if it is blank. Any other kind calls verifyCode with a code of exactly six
 * characters, or sets an error.
 */
package app.auth

import app.support.MutableState

internal class SendOrVerifyCodeAction(
    private val viewModel: AuthViewModel,
    private val state: MutableState<String>,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val trimmed = state.value.trim()
                // Whitespace-only input counts as blank here, so "  " only sets the error.
                if (trimmed.isBlank()) {
                    val uiState = viewModel.state
                    var oldVal: AuthUiState
                    do {
                        oldVal = uiState.value
                    } while (!uiState.compareAndSet(oldVal, oldVal.copy(error = "请输入邮箱")))
                } else {
                    viewModel.sendCode(trimmed)
                }
            }
            else -> {
                val value = state.value
                // Only the length is checked here, and the value is not trimmed: "12345" sets the
                // error, while "123456" goes to verifyCode unchanged.
                if (value.length != 6) {
                    val uiState = viewModel.state
                    var oldVal: AuthUiState
                    do {
                        oldVal = uiState.value
                    } while (!uiState.compareAndSet(oldVal, oldVal.copy(error = "请输入 6 位验证码")))
                } else {
                    viewModel.verifyCode(value)
                }
            }
        }
        return Unit
    }
}
