package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @field:SerializedName("success") val success: Boolean = true,
    @field:SerializedName("data") val data: T? = null,
    @field:SerializedName("error") val error: String? = null
)
