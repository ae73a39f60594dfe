/*
 * Request body holding an operation type, challenge id, challenge type and OTP.
 */
package com.pridavik.login.otp.readotp.data.model

/**
 * Every field is non-null, unlike RequestOtpApiRequest.
 */
data class ValidateOtpApiRequest(
    val operationType: String,
    val challengeId: String,
    val challengeType: String,
    val otp: String
)
