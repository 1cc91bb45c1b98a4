package app.update

import com.google.gson.Gson
import okhttp3.OkHttpClient

/**
 * API 客户端
 */
class ApiClient(private val gson: Gson) {
    private val httpClient: OkHttpClient = OkHttpClient()
}
