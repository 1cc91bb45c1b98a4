package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class FreeUnlockRequest(
    @SerializedName("session_id") val sessionId: String? = null,
)
