/*
 * Gson writes the refresh token into a JSON body under the key refresh_token.
 */
package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("refresh_token") val refreshToken: String
)
