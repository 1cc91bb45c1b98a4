package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName as b_2

data class RefreshTokenRequest(
    @b_2("refresh_token") val refreshToken: String
)
