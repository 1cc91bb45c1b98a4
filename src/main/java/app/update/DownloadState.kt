package app.update

/** APK 下载过程中发出的状态：进度、完成或失败 */
interface DownloadState
