package app.emailsettings

import com.dravalix.android.core.network.dto.SettingsData
import com.dravalix.android.core.network.dto.SettingsUpdateRequest

/** Sends a settings update; fails with the server's error or a default message when no data comes back. */
class UpdateSettingsCall(
    val repository: SettingsRepository,
    val request: SettingsUpdateRequest
) : suspend () -> SettingsData {
    override suspend fun invoke(): SettingsData {
        val response = repository.api.updateSettings(request)
        val data = response.data
        if (data == null) {
            val error = response.error
            val message = error ?: "更新设置失败"
            throw IllegalStateException(message)
        }
        return data
    }
}
