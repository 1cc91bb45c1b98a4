/*
 * Gson writes the one email into a JSON body under the key email.
 */
package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class ResendVerifyRequest(
    @SerializedName("email") val email: String
)
