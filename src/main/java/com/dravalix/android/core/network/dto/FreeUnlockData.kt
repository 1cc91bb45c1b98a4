package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class FreeUnlockData(
    @SerializedName("success") val success: Boolean,
    @SerializedName("used") val used: Int = 0,
    @SerializedName("limit") val limit: Int = 0,
    @SerializedName("remaining") val remaining: Int = 0,
    @SerializedName("message") val message: String? = null,
)
