package com.pridavik.login.otp.readotp.data.model

// Response body of the OTP API
data class OtpApiResponse(
    val success: Boolean?,
    val status: String?,
    val challengeId: String?,
    val failedAttempts: String?
)
