package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class DiaryData(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String = "",
    @SerializedName("content") val content: String = "",
    @SerializedName("images") val images: List<String> = emptyList(),
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
)
