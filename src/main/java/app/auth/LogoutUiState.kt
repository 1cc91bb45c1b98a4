/*
 * An immutable snapshot of logout progress: code sending and verifying flags, where a code went,
 * error text, a block countdown and completion.
 */
package app.auth

data class LogoutUiState(
    val codeSending: Boolean,
    val codeSentTo: String?,
    val verifying: Boolean,
    val error: String?,
    val blockedSeconds: Int,
    val done: Boolean,
)
