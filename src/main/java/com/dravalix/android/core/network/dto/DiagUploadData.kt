package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName as b_2

data class DiagUploadData(
    @field:b_2("filename") val filename: String? = null,
    @field:b_2("batch_id") val batchId: String? = null,
    @field:b_2("size") val size: Long? = null
)
