package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class DiaryCreateRequest(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("content") val content: String = "",
    @field:SerializedName("images") val images: List<String> = emptyList()
)
