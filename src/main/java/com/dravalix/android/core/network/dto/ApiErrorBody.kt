package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName as b_2

data class ApiErrorBody(@field:b_2("detail") val detail: String? = null)
