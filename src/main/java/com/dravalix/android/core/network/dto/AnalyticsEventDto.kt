package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

// Analytics
data class AnalyticsEventDto(
    @field:SerializedName("event_name") val eventName: String,
    @field:SerializedName("event_category") val eventCategory: String = "user_behavior",
    @field:SerializedName("timestamp") val timestamp: String? = null,
    @field:SerializedName("device_id") val deviceId: String? = null,
    @field:SerializedName("device_type") val deviceType: String? = null,
    @field:SerializedName("app_version") val appVersion: String? = null,
    @field:SerializedName("properties") val properties: Map<String, Any?> = emptyMap()
)
