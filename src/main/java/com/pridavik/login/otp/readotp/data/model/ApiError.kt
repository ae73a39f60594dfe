package com.pridavik.login.otp.readotp.data.model

// Error object inside errors[]
data class ApiError(
    val code: String? = "",
    val message: String? = ""
)
