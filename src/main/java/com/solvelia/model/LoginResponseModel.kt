/*
 * Login reply holding status, tokens, a deleteAccount flag, message, errors and results, all
 * read-only.
 */
package com.solvelia.model

class LoginResponseModel {
    val statusCode: Int = 0
    val token: String? = ""
    val refreshToken: String? = ""
    val deleteAccount: Boolean? = null
    val message: String? = ""
    val errors: List<Errors>? = null
    val results: Results? = null
}
