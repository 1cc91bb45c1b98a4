package app.lockscreen.steps

import app.lockscreen.setup.PermissionStep
import app.lockscreen.setup.StepCopy

/** 设置向导每一步的图标、标题与说明 */
object StepTexts {
    @JvmStatic
    fun forStep(step: PermissionStep): StepCopy = when (step) {
        PermissionStep.NOTIFICATION -> StepCopy("🔔", "通知权限", "用于显示调度状态，以及密码邮件发送失败时提醒你。")
        PermissionStep.ACCESSIBILITY -> StepCopy(
            "♿", "无障碍服务",
            "锁屏防绕过与防刷短视频的核心：监控前台应用、统计滚动行为。仅在本机统计，不读取、不上传聊天记录或屏幕内容。",
        )
        PermissionStep.EXACT_ALARM -> StepCopy("⏰", "精确闹钟", "保证到点准时锁屏。")
        PermissionStep.BATTERY -> StepCopy("🔋", "忽略电池优化", "防止系统休眠时杀掉调度服务。")
        PermissionStep.AUTO_START -> StepCopy(
            "🚀", "自启动", "部分手机需要允许自启动，重启后才能继续按时锁屏。设置好后回到这里点「我已设置」。",
        )
        PermissionStep.DEVICE_ADMIN -> StepCopy(
            "🛡️", "卸载防护",
            "开启「设备管理器」后，卸载本应用需先停用它并通过信任人邮箱验证码，防止一时冲动卸载。不开启则卸载防护不生效，但不影响锁屏。",
        )
    }
}
