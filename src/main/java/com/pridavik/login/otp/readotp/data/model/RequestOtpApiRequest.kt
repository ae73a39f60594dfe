package com.pridavik.login.otp.readotp.data.model

// Request body
internal data class RequestOtpApiRequest(
    val operationType: String?,
    val challengeType: String?
)
