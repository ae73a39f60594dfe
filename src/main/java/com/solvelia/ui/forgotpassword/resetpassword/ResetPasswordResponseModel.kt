/*
 * Response wrapper holding the reset endpoint's reply as an untyped value.
 */
package com.solvelia.ui.forgotpassword.resetpassword

data class ResetPasswordResponseModel(val any: Any)
