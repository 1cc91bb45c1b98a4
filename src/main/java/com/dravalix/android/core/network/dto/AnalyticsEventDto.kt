package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName as b_2

// Analytics
data class AnalyticsEventDto(
    @field:b_2("event_name") val eventName: String,
    @field:b_2("event_category") val eventCategory: String = "user_behavior",
    @field:b_2("timestamp") val timestamp: String? = null,
    @field:b_2("device_id") val deviceId: String? = null,
    @field:b_2("device_type") val deviceType: String? = null,
    @field:b_2("app_version") val appVersion: String? = null,
    @field:b_2("properties") val properties: Map<String, Any?> = emptyMap()
)
