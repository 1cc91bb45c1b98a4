package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName as b_2

data class PasswordVerifyData(
    @b_2("success") val success: Boolean,
    @b_2("message") val message: String? = null,
    @b_2("failed_attempts") val failedAttempts: Int = 0,
    @b_2("is_locked") val isLocked: Boolean = false,
    @b_2("remaining_seconds") val remainingSeconds: Int = 0
)
