/*
 * Registration body with email and password; tosVersion stays null unless a caller passes one.
 */
package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("tos_version") val tosVersion: String? = null
)
