/*
 * Immutable snapshot of the permission wizard that AutoAdvanceAction and StepListContent read.
 * Updates replace it with copies.
 */
package app.lockscreen.setup

/** 权限引导向导的完整状态。 */
data class WizardUiState(
    val loaded: Boolean,
    val steps: List<PermissionStep>,
    val index: Int,
    // 每一步是否已授权
    val granted: Map<PermissionStep, Boolean>,
    val advancing: Boolean, // 为 true 时不再推进到下一步
) {
    /**
     * A null steps or granted also keeps the old value. Mask 27 (1+2+8+16) with index 2 keeps
     * everything except index, which becomes 2. Mask 0 forces loaded to true.
     */
    companion object {
        /** 编译形式的 copy：[mask] 的位 1/2/4/8/16 依次表示 loaded/steps/index/granted/advancing 沿用旧值，loaded 未沿用时为 true */
        @JvmStatic
        fun copyWith(
            ui: WizardUiState, steps: List<PermissionStep>?, index: Int, granted: Map<PermissionStep, Boolean>?,
            advancing: Boolean, mask: Int,
        ): WizardUiState = WizardUiState(
            if (mask and 1 != 0) ui.loaded else true,
            if (mask and 2 != 0 || steps == null) ui.steps else steps,
            if (mask and 4 != 0) ui.index else index,
            if (mask and 8 != 0 || granted == null) ui.granted else granted,
            if (mask and 16 != 0) ui.advancing else advancing,
        )
    }
}
