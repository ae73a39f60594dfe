package com.pridavik.login.otp.readotp.data.model

// Error response body carrying a list of API errors
data class OtpApiErrorResponse(
    val errors: List<ApiError>?
) {
    /**
     * Shared value whose errors list is empty rather than null.
     */
    companion object {
        val EMPTY = OtpApiErrorResponse(emptyList())
    }
}
