package com.pridavik.login.otp.readotp.data.model

// Response body
internal data class RequestOtpApiResponse(
    val success: Boolean?
)
