/*
 * Maps error-code strings onto a fixed set of names, with UNKNOWN_ERROR as the fallback for any
 * string that is not listed.
 */
package com.pridavik.login.otp.readotp.presentation

enum class OtpErrorCodes {
    REQUEST_VALIDATION_ERROR,
    ATG_USER_DATA_VALIDATION_ERROR,
    INVALID_CHALLENGE_OTP,
    CHALLENGE_OTP_LIMIT_REACHED,
    CHALLENGE_TOKEN_EXPIRED,
    CHALLENGE_ACCESS_VIOLATION,
    CHALLENGE_NOT_FOUND,
    CHALLENGE_FINAL_STATUS,
    INTERNAL_SERVER_ERROR,
    BAD_GATEWAY_ERROR,
    UNKNOWN_ERROR
}

/**
 * valueOf needs an exact, case-sensitive match, so "invalid_challenge_otp" yields UNKNOWN_ERROR
 * instead of throwing.
 */
fun getOtpErrorCode(code: String): OtpErrorCodes {
    return try {
        OtpErrorCodes.valueOf(code)
    } catch (e: IllegalArgumentException) {
        OtpErrorCodes.UNKNOWN_ERROR
    }
}
