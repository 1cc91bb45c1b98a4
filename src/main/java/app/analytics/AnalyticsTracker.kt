package app.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.Log
import app.network.api.AnalyticsApi
import com.dravalix.android.core.network.dto.AnalyticsEventDto
import com.dravalix.android.core.network.dto.TrackEventsRequest
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 埋点：每个事件在后台 POST analytics/events，失败只记日志。
 */
class AnalyticsTracker(private val context: Context, private val analyticsApi: AnalyticsApi) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @SuppressLint("HardwareIds")
    private val deviceId: String? =
        runCatching { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) }.getOrNull()

    private val appVersion: String? =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()

    fun track(
        eventType: String,
        properties: Map<String, Any?> = emptyMap(),
        category: String = "user_behavior",
    ) {
        val event = AnalyticsEventDto(
            eventName = eventType,
            eventCategory = category,
            timestamp = Instant.now().toString(),
            deviceId = deviceId,
            deviceType = "android",
            appVersion = appVersion,
            properties = properties,
        )
        scope.launch {
            runCatching { analyticsApi.trackEvents(TrackEventsRequest(listOf(event))) }
                .onFailure { Log.w("DravaLix", "[Analytics] $eventType not sent: $it") }
        }
    }
}
