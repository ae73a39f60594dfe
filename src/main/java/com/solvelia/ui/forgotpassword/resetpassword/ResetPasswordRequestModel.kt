/*
 * Request body pairing the reset token with the new password.
 */
package com.solvelia.ui.forgotpassword.resetpassword

data class ResetPasswordRequestModel(val token:String, val password:String)
