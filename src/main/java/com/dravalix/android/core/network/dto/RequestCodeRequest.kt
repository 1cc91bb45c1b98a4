/*
 * Code request body whose type falls back to settings_change when a caller leaves it out;
 * targetEmail is optional.
 */
package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class RequestCodeRequest(
    @SerializedName("type") val type: String = "settings_change",
    @SerializedName("target_email") val targetEmail: String? = null
)
