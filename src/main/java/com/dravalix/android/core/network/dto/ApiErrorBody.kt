package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class ApiErrorBody(@field:SerializedName("detail") val detail: String? = null)
