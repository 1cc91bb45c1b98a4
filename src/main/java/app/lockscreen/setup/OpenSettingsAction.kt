package app.lockscreen.setup

import android.content.Context
import app.auth.MiscAction
import app.autostart.AutoStartIntents

/**
 * 权限设置页各行的「去开启」：打开该项的系统页面。
 * [kind]：0 无障碍设置，1 精确闹钟，2 忽略电池优化，3 激活设备管理器。
 */
class OpenSettingsAction(private val context: Context, private val checker: PermissionChecker, private val kind: Int) : () -> Unit {

    /** 精确闹钟一行 */
    constructor(checker: PermissionChecker, context: Context) : this(context, checker, 1)

    override fun invoke() {
        val step = when (kind) {
            0 -> PermissionStep.ACCESSIBILITY
            1 -> PermissionStep.EXACT_ALARM
            2 -> PermissionStep.BATTERY
            else -> PermissionStep.DEVICE_ADMIN
        }
        MiscAction(step, null, AutoStartIntents(checker.context), context, 3).invoke()
    }
}
