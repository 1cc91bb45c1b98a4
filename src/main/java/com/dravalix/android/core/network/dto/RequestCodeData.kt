/*
 * Reply to a code request; message and sent_to may be absent, so both are nullable.
 */
package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class RequestCodeData(
    @SerializedName("message") val message: String? = null,
    @SerializedName("sent_to") val sentTo: String? = null
)
