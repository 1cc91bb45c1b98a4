/*
 * Gson maps the JSON keys of a password-check reply, such as failed_attempts and is_locked, onto
 * these camelCase properties.
 */
package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class PasswordVerifyData(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String? = null,
    @SerializedName("failed_attempts") val failedAttempts: Int = 0,
    @SerializedName("is_locked") val isLocked: Boolean = false,
    @SerializedName("remaining_seconds") val remainingSeconds: Int = 0
)
