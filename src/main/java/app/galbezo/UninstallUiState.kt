package app.galbezo

data class UninstallUiState(
    val loading: Boolean,
    val codeSending: Boolean,
    val codeSentTo: String?,
    val error: String?,
    val verified: Boolean
)
