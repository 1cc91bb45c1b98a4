package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName as b_2

data class ResendPasswordData(
    @b_2("success") val success: Boolean,
    @b_2("message") val message: String? = null,
    @b_2("limit_reached") val limitReached: Boolean = false,
    @b_2("cooldown_remaining_seconds") val cooldownRemainingSeconds: Int? = null,
    @b_2("resend_used") val resendUsed: Int? = null,
    @b_2("resend_limit") val resendLimit: Int? = null
)
