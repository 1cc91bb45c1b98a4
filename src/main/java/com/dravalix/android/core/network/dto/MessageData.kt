package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("message") val message: String? = null,
)
