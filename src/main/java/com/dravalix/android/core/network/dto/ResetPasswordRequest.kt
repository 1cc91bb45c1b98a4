/*
 * Carries the email, code and new password as JSON fields for a password reset.
 */
package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("email" ) val email: String,
    @SerializedName("code" ) val code: String,
    @SerializedName("new_password" ) val newPassword: String,
)
