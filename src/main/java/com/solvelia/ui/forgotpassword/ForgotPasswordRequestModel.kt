/*
 * Request body for the POST endpoints: email is required, and operationType and source default to
 * null.
 */
package com.solvelia.ui.forgotpassword

data class ForgotPasswordRequestModel(
    val email: String,
    val operationType: String? = null,
    val source: String? = null
)
