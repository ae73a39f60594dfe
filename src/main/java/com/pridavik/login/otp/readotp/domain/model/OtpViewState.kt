/*
 * Carries an OTP result: success flag, challenge id and failed-attempt count as text.
 */
package com.pridavik.login.otp.readotp.domain.model

data class OtpViewState(
        val success: Boolean,
        val challengeId: String,
        val failedAttempts: String,
)
