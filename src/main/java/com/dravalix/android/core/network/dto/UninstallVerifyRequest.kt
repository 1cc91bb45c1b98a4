package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class UninstallVerifyRequest(
    @SerializedName("code") val code: String,
)
