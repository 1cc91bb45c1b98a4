/*
 * Maps a settings JSON object onto Kotlin fields: lock start and end times as strings, an enabled
 * flag and a timezone, plus an optional trusted email and a list of quotes.
 */
package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class SettingsData(
    @SerializedName("lock_start_time" ) val lockStartTime: String,
    @SerializedName("lock_end_time" ) val lockEndTime: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("trusted_email") val trustedEmail: String? = null,
    @SerializedName("timezone") val timezone: String,
    @SerializedName("motivational_quotes") val motivationalQuotes: List<String> = emptyList(),
)
