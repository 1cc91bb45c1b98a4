package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("email") val email: String? = null,
    @SerializedName("email_verified") val emailVerified: Boolean = false,
)
