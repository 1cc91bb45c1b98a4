package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName as b_2

data class RequestCodeData(
    @b_2("message") val message: String? = null,
    @b_2("sent_to") val sentTo: String? = null
)
