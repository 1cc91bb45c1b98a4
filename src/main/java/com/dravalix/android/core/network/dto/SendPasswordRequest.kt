/*
 * Request body whose single purpose field is "lock" unless the caller passes another value.
 */
package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class SendPasswordRequest(
    @SerializedName("purpose") val purpose: String = "lock",
)
