package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName as b_2

data class RequestCodeRequest(
    @b_2("type") val type: String = "settings_change",
    @b_2("target_email") val targetEmail: String? = null
)
