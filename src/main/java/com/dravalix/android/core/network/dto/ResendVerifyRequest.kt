package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName as b_2

data class ResendVerifyRequest(
    @b_2("email") val email: String
)
