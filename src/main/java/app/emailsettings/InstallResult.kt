package app.emailsettings

import app.update.DownloadState
import app.update.VersionInfo
import java.io.File

/** 更新卡片的状态：与 app.update.DownloadState 同一角色（下载进度 DownloadProgress、已下载 ReadyToInstall、失败等都是它的取值） */
typealias InstallResult = DownloadState

/** 没有进行中的更新：设置页刚打开、尚未检查或无需更新时的状态 */
object NoUpdate : InstallResult

/** 有新版本可下载 */
data class InstallResultFor(val info: VersionInfo.AndroidVersion) : InstallResult

/** 已下载，但还没有安装未知应用的权限 */
data class PermissionPendingState(val apk: File, val info: VersionInfo.AndroidVersion) : InstallResult

/** 下载失败 */
typealias UpdateFailed = app.update.Failed
