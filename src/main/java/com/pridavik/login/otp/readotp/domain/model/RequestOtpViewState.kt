/*
 * Carries only whether the OTP request succeeded.
 */
package com.pridavik.login.otp.readotp.domain.model

data class RequestOtpViewState(
        val success: Boolean,
)
