/*
 * Sealed result of a request: Loading, Success carrying the response, or Error describing the
 * failure.
 */
package com.pridavik.login.base.common

import com.pridavik.login.otp.readotp.data.model.ApiError

sealed class ResponseState<out T> {
    object Loading : ResponseState<Nothing>()
    data class Success<T>(val response: T) : ResponseState<T>()
    /**
     * Every field has a default, so an Error can be built from any subset; the HTTP code falls
     * back to NON_HTTP_EXCEPTION.
     */
    data class Error(
        val errorCode: String = "",
        val message: String = "",
        val errorBody: List<ApiError> = emptyList(),
        val httpErrorCode: Int = NON_HTTP_EXCEPTION
    ) : ResponseState<Nothing>()
}
