package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class SvOrderCreateRequest(
    @SerializedName("product_id") val productId: String,
)
