package com.pridavik.login.otp.readotp.data.model

// Request body
data class RequestOtpApiRequest(
    val operationType: String?,
    val challengeType: String?
)
