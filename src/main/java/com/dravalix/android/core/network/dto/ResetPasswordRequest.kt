package com.dravalix.android.core.network.dto

import p2.SerializedName

data class ResetPasswordRequest(
    @SerializedName("email" ) val email: String,
    @SerializedName("code" ) val code: String,
    @SerializedName("new_password" ) val newPassword: String,
)
