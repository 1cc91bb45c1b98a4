/*
 * Holds a success flag and an optional message read from a JSON reply.
 */
package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class SendPasswordData(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String? = null,
)
