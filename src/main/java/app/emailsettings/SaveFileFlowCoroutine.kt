/*
 * Downloads an APK on the IO dispatcher and copies each emitted download state into the update
 * field of the view model's UI state. The collector runs for every emission, so that field follows
 * the download until the flow ends.
 */
package app.emailsettings

import app.update.Done
import app.update.DownloadState
import app.update.VersionInfo
import app.update.downloadApk
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

internal suspend fun saveFileFlow(viewModel: SettingsViewModel, url: String, file: File, sha256: VersionInfo.AndroidVersion) {
    // 在 IO 线程下载安装包，并把进度交给收集器
    viewModel.appUpdater.downloadApk(file, url)
        .flowOn(Dispatchers.IO)
        .collect(ToggleLoadingCollector(viewModel, sha256))
}

/** 把下载状态写进更新卡片的状态：下载完成即可安装 */
class ToggleLoadingCollector(val viewModel: SettingsViewModel, val info: VersionInfo.AndroidVersion) : FlowCollector<DownloadState> {
    override suspend fun emit(value: DownloadState) {
        // A Done state becomes ReadyToInstall, carrying the file and the stored info. Any other
        // state is written unchanged.
        viewModel.uiState.update { it.copy(update = if (value is Done) ReadyToInstall(value.file, info) else value) }
    }
}
