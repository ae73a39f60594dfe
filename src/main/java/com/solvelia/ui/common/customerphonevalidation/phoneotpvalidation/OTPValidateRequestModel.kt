/*
 * Carries the email, entered OTP, its type and logged-in flag for validation.
 */
package com.solvelia.ui.common.customerphonevalidation.phoneotpvalidation

import androidx.annotation.Keep

@Keep
data class OTPValidateRequestModel(

    val email: String,
    val otp: String,
    val otpType: String,
    val isLoggedInUser: Boolean
)
