/*
 * Holds a Context and an OkHttpClient with 15-second connect and 60-second read timeouts.
 */
package app.update

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class ApkDownloader(val context: Context) {
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()
}
