/*
 * Ties each error kind to one fixed ErrorBody that sets only a message text, leaving the other
 * fields at ErrorBody's defaults; value() returns that body.
 */
package com.belnefen.common

enum class ErrorType(val error: ErrorBody) {
    NO_INTERNET_CONNECTION(ErrorBody(message = NO_INTERNET_ERROR)),
    BASE_URL_NOT_SET(ErrorBody(message = BASE_URL_NOT_SET_TEXT)),
    INVALID_URL(ErrorBody(message = INVALID_URL_TEXT)),
    COUNTRY_CODE_NOT_SET(ErrorBody(message = COUNTRY_CODE_NOT_SET_TEXT)),
    TENANT_NOT_SET(ErrorBody(message = TENANT_NOT_SET_TEXT)),
    UNKNOWN(ErrorBody(message = UNKNOWN_ERROR_TEXT)),
    SERVER(ErrorBody(message = SERVER_ERROR_TEXT)),
    /**
     * Has the same text as SERVER and REQUEST_TIME_OUT, so only the constant tells them apart.
     */
    NO_DATA(ErrorBody(message = SERVER_ERROR_TEXT)),
    REQUEST_TIME_OUT(ErrorBody(message = SERVER_ERROR_TEXT)),
    DEFAULT(ErrorBody(message = INITIAL_STATE_TEXT)),
    UNAUTHORIZED(ErrorBody(message = UNAUTHORIZED_TEXT)),
    CONFLICT(ErrorBody(message = CONFLICT_ERROR_TEXT)),
    CART_ID_AUTH_TOKEN_MISSING(ErrorBody(message = CART_ID_AUTH_TOKEN_MISSING_ERROR)),
    /**
     * Every ErrorBody field keeps its default.
     */
    INVALID_DOCUMENT_ID_ERROR(ErrorBody());

    fun value() = error;
}
