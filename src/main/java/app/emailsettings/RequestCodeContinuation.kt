package app.emailsettings

import com.dravalix.android.core.network.dto.RequestCodeRequest

/** Requests a verification code and returns where it was sent, or null without data. */
class RequestCodeContinuation(val repository: SettingsRepository, val purpose: String) : suspend () -> String? {
    override suspend fun invoke(): String? {
        val request = RequestCodeRequest(type = purpose)
        val data = repository.api.requestSettingsCode(request).data
        return data?.sentTo
    }
}
