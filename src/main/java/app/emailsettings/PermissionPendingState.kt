package app.emailsettings

import app.update.VersionInfo
import java.io.File

/** 安装包已下载，但系统尚未允许本应用安装未知应用：等用户去设置里开启后再安装 */
data class PermissionPendingState(val apk: File, val info: VersionInfo.AndroidVersion) : InstallResult
