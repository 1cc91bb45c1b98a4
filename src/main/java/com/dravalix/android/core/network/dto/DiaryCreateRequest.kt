package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName as b_2

data class DiaryCreateRequest(
    @field:b_2("title") val title: String,
    @field:b_2("content") val content: String = "",
    @field:b_2("images") val images: List<String> = emptyList()
)
