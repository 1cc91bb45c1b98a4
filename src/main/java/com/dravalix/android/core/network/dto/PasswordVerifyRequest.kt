package com.dravalix.android.core.network.dto

import p2.b_2

data class PasswordVerifyRequest(
    @b_2("password") val password: String
)
