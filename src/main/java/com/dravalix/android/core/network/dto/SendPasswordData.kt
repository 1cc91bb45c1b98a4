package com.dravalix.android.core.network.dto

import p2.SerializedName

data class SendPasswordData(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String? = null,
)
