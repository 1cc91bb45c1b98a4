/*
 * Gson-mapped delivery status of a password for one date, including its retry count and whether a
 * retry is allowed.
 */
package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass date and isSent; the other fields default.
 */
data class PasswordStatusData(
    @SerializedName("date") val date: String,
    @SerializedName("is_sent") val isSent: Boolean,
    @SerializedName("sent_at") val sentAt: String? = null,
    @SerializedName("retry_count") val retryCount: Int = 0,
    @SerializedName("can_retry") val canRetry: Boolean = true
)
