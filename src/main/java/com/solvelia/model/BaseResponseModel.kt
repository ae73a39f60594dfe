/*
 * Open base for responses carrying a status code, tokens, a message and an error list.
 */
package com.solvelia.model

open class BaseResponseModel {
    val statusCode: Int = 0
    var token: String? = ""
    private val refreshToken: String? = ""
    private val message: String? = ""
    val errors: List<ErrorModel>? = null

    fun getMessage(): String? = message
    fun getRefreshToken(): String? = refreshToken
}
