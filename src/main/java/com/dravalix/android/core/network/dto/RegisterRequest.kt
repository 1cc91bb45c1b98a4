package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName as b_2

data class RegisterRequest(
    @b_2("email") val email: String,
    @b_2("password") val password: String,
    @b_2("tos_version") val tosVersion: String? = null
)
