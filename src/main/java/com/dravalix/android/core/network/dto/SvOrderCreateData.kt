package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class SvOrderCreateData(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("pay_url") val payUrl: String? = null,
)
