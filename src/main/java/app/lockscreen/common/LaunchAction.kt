package app.lockscreen.common

/** 权限设置页通知一行的「去开启」：经结果启动器请求通知权限（[kind] 1） */
class LaunchAction(private val launcher: c.f_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        require(kind == 1) { "unknown launch kind $kind" }
        launcher.I("android.permission.POST_NOTIFICATIONS")
    }
}
