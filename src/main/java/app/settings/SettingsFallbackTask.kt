package app.settings

import app.emailsettings.SettingsViewModel
import app.emailsettings.updateSettings
import kotlinx.coroutines.CoroutineScope

/** 开启锁屏：未开启保护（或没有可信邮箱）时无需验证，直接在本地把开关打开 */
class SettingsFallbackTask(
    val viewModel: SettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferences.setEnabled(true)
        updateSettings(viewModel, null, null, true, null)
    }
}
