package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class DiaryUpdateRequest(
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("images") val images: List<String>? = null,
)
