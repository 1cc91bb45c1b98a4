/*
 * Gson writes the one password into a JSON body under the key password.
 */
package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class PasswordVerifyRequest(
    @SerializedName("password") val password: String
)
