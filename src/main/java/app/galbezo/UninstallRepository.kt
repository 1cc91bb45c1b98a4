package app.galbezo

import app.network.api.UninstallApi
import app.network.ApiResult
import app.network.runSuspendCatching as runCatchingSuspend
import com.dravalix.android.core.network.dto.UninstallVerifyRequest

class UninstallRepository(
    private val deviceApi: UninstallApi
) {
    /** Requests a verification code; yields the address it was sent to, if the server names one. */
    suspend fun requestCode(): ApiResult<String?> = runCatchingSuspend {
        deviceApi.requestUninstallCode().data?.sentTo
    }

    suspend fun verifyCode(code: String): ApiResult<Unit> = runCatchingSuspend {
        val response = deviceApi.verifyUninstall(UninstallVerifyRequest(code))
        if (!response.success) error(response.error ?: "验证码错误")
        Unit
    }
}
