package com.dravalix.android.core.network.dto

import p2.b_2

data class ApiErrorBody(@field:b_2("detail") val detail: String? = null)
