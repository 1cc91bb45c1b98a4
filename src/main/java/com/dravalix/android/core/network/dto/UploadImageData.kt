package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class UploadImageData(
    @SerializedName("url") val url: String,
)
