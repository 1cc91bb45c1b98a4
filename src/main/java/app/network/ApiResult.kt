package app.network

import com.dravalix.android.core.network.dto.ApiErrorBody
import com.dravalix.android.core.network.dto.ApiResponse
import com.google.gson.Gson
import retrofit2.HttpException

/** 网络调用的结果：成功带数据，失败带可显示的消息 */
sealed class ApiResult<out T> {
    data class Success<T>(val value: T) : ApiResult<T>()
    data class Error(val message: String, val cause: Throwable? = null) : ApiResult<Nothing>()

    /** 成功时的值，失败为 null */
    fun value(): T? = (this as? Success)?.value
}

/** 执行挂起调用，把异常和 HTTP 错误（ApiErrorBody.detail 或 ApiResponse.error）转成 [ApiResult.Error] */
suspend fun <T> runSuspendCatching(block: suspend () -> T): ApiResult<T> =
    try {
        ApiResult.Success(block())
    } catch (e: HttpException) {
        ApiResult.Error(errorMessage(e), e)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Error(e.message ?: "网络异常", e)
    }

private fun errorMessage(e: HttpException): String {
    val body = runCatching { e.response()?.errorBody()?.string() }.getOrNull()
    val detail = body?.let { runCatching { Gson().fromJson(it, ApiErrorBody::class.java)?.detail }.getOrNull() }
    val error = body?.let { runCatching { Gson().fromJson(it, ApiResponse::class.java)?.error }.getOrNull() }
    return detail ?: error ?: "请求失败（HTTP ${e.code()}）"
}
