/*
 * Fetches the version record as JSON and returns its Android entry only when newer than the
 * installed code; errors yield null.
 */
package app.update

import com.dravalix.android.core.network.dto.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * API 客户端
 */
class ApiClient(private val gson: Gson, private val baseUrl: String, private val currentVersionCode: Int) {
    private val httpClient: OkHttpClient = OkHttpClient()

    /** 查询服务端最新版本；比当前安装的版本新时返回其 Android 版本信息，否则 null */
    fun checkForUpdate(): VersionInfo.AndroidVersion? = runCatching {
        val request = Request.Builder().url(baseUrl + "app/version").build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            val type = object : TypeToken<ApiResponse<VersionInfo>>() {}.type
            val body: ApiResponse<VersionInfo>? = gson.fromJson(response.body?.string(), type)
            // With currentVersionCode 11, versionCode 12 is returned and 11 gives null.
            body?.data?.android?.takeIf { it.versionCode > currentVersionCode }
        }
    }.getOrNull()
}
