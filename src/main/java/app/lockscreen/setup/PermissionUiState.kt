package app.lockscreen.setup

/** 各项权限此刻的开启状态 */
data class PermissionUiState(
    val notificationsGranted: Boolean,
    val accessibilityEnabled: Boolean,
    val exactAlarmAllowed: Boolean,
    val batteryOptimizationIgnored: Boolean,
    val deviceAdminActive: Boolean,
)
