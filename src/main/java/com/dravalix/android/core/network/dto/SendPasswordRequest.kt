package com.dravalix.android.core.network.dto

import p2.SerializedName

data class SendPasswordRequest(
    @SerializedName("purpose") val purpose: String = "lock",
)
