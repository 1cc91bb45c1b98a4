package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class DiagUploadData(
    @field:SerializedName("filename") val filename: String? = null,
    @field:SerializedName("batch_id") val batchId: String? = null,
    @field:SerializedName("size") val size: Long? = null
)
