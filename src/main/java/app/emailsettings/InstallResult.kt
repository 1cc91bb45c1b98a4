package app.emailsettings

import app.update.DownloadState

/** 更新卡片的状态：与 app.update.DownloadState 同一角色（下载进度 DownloadProgress、已下载 ReadyToInstall、失败等都是它的取值） */
typealias InstallResult = DownloadState

/** 没有进行中的更新：设置页刚打开、尚未检查或无需更新时的状态 */
object NoUpdate : InstallResult
