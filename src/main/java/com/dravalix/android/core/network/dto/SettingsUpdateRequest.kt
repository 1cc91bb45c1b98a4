/*
 * Mirrors the settings fields and adds a verification code, with every field nullable.
 */
package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a caller can build a request by passing by name only the fields
 * it wants to set.
 */
data class SettingsUpdateRequest(
    @SerializedName("lock_start_time" ) val lockStartTime: String? = null,
    @SerializedName("lock_end_time" ) val lockEndTime: String? = null,
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("trusted_email") val trustedEmail: String? = null,
    @SerializedName("timezone") val timezone: String? = null,
    @SerializedName("motivational_quotes") val motivationalQuotes: List<String>? = null,
    @SerializedName("verification_code") val verificationCode: String? = null,
)
