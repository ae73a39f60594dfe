/*
 * Carries the reset token together with the new password.
 */
package com.solvelia.ui.forgotpassword

data class ResetPasswordRequestModel(
    val token: String,
    val password: String
)
