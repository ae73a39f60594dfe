/*
 * Body for resetting a password with an OTP; only newPassword is nullable or mutable.
 */
package com.solvelia.ui.passwordRecovery

import androidx.annotation.Keep

@Keep
data class PasswordRecoveryRequestModel(
    val otp: String,
    val email: String,
    var newPassword: String?,
)
