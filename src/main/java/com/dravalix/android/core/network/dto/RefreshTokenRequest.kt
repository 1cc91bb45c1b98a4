package com.dravalix.android.core.network.dto

import p2.b_2

data class RefreshTokenRequest(
    @b_2("refresh_token") val refreshToken: String
)
