package app.lockscreen.setup

/** 设置向导的权限步骤 */
enum class PermissionStep {
    NOTIFICATION,
    ACCESSIBILITY,
    EXACT_ALARM,
    BATTERY,
    AUTO_START,
    DEVICE_ADMIN,
}
