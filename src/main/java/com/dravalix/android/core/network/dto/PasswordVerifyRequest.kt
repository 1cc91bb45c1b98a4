package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName as b_2

data class PasswordVerifyRequest(
    @b_2("password") val password: String
)
