package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName as b_2

data class PasswordStatusData(
    @b_2("date") val date: String,
    @b_2("is_sent") val isSent: Boolean,
    @b_2("sent_at") val sentAt: String? = null,
    @b_2("retry_count") val retryCount: Int = 0,
    @b_2("can_retry") val canRetry: Boolean = true
)
