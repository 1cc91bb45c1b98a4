/*
 * Holds entitlement fields read from JSON: a status string, the trial start and end as strings, a
 * purchased flag, a price in fen and a list of payment methods.
 */
package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null.
 */
data class SvEntitlementData(
    @SerializedName("status") val status: String? = null,
    @SerializedName("trial_started_at") val trialStartedAt: String? = null,
    @SerializedName("trial_ends_at") val trialEndsAt: String? = null,
    @SerializedName("purchased") val purchased: Boolean? = null,
    @SerializedName("price_fen") val priceFen: Int? = null,
    @SerializedName("pay_methods") val payMethods: List<String>? = null,
)
