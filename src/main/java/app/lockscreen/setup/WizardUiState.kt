package app.lockscreen.setup

/** 权限引导向导的完整状态。 */
data class WizardUiState(
    val loaded: Boolean,
    val steps: List<PermissionStep>,
    val index: Int,
    // 每一步是否已授权
    val granted: Map<PermissionStep, Boolean>,
    val advancing: Boolean, // 为 true 时不再推进到下一步
)
