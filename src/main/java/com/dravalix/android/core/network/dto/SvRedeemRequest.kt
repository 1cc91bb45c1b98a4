package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class SvRedeemRequest(
    @SerializedName("code") val code: String,
)
