package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName as b_2

data class ApiResponse<T>(
    @field:b_2("success") val success: Boolean = true,
    @field:b_2("data") val data: T? = null,
    @field:b_2("error") val error: String? = null
)
