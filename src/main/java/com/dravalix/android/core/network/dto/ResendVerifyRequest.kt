package com.dravalix.android.core.network.dto

import p2.b_2

data class ResendVerifyRequest(
    @b_2("email") val email: String
)
