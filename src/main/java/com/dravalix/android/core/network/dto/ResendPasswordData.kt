/*
 * Reply to a resend request: a success flag plus an optional message, a limit_reached flag, and
 * nullable cooldown and usage counts.
 */
package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

/**
 * resendUsed and resendLimit are separately nullable, so a caller must check both before comparing
 * them.
 */
data class ResendPasswordData(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String? = null,
    @SerializedName("limit_reached") val limitReached: Boolean = false,
    @SerializedName("cooldown_remaining_seconds") val cooldownRemainingSeconds: Int? = null,
    @SerializedName("resend_used") val resendUsed: Int? = null,
    @SerializedName("resend_limit") val resendLimit: Int? = null
)
