package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class SvOrderStatusData(
    @SerializedName("status") val status: String? = null,
)
