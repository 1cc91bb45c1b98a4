package app.emailsettings

import app.update.VersionInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

private suspend fun saveFileFlow(viewModel: SettingsViewModel, url: String, file: File, sha256: VersionInfo.AndroidVersion) {
    // 在 IO 线程下载安装包，并把进度交给收集器
    viewModel.appUpdater.downloadApk(file, url)
        .flowOn(Dispatchers.IO)
        .collect(ToggleLoadingCollector(viewModel, sha256))
}
