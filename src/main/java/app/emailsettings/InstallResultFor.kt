package app.emailsettings

import app.update.VersionInfo

/** 服务端有比当前安装更新的版本：更新卡片提示用户更新 */
data class InstallResultFor(val info: VersionInfo.AndroidVersion) : InstallResult
