package app.emailsettings

import com.dravalix.android.core.network.dto.SettingsData

/** Loads the settings; fails with the server's error or a default message when no data comes back. */
class FetchSettingsCall(val repository: SettingsRepository) : suspend () -> SettingsData {
    override suspend fun invoke(): SettingsData {
        val response = repository.api.getSettings()
        val data = response.data
        if (data == null) {
            val error = response.error
            val message = error ?: "获取设置失败"
            throw IllegalStateException(message)
        }
        return data
    }
}
