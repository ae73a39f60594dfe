/*
 * Maps each error category to the string resource id of its user-facing message; value() returns
 * that same id as errorCauseString.
 */
package com.welderel.checkout.base

import com.welderel.checkout.CheckoutResourceIds

enum class BaseErrorType(val errorCauseString: Int) {
    NO_INTERNET_CONNECTION(CheckoutResourceIds.string.no_internet),
    SERVER(CheckoutResourceIds.string.server_error),
    UNKNOWN(CheckoutResourceIds.string.unknown_error),
    UNAUTHORIZED(CheckoutResourceIds.string.unauthorized),
    SESSION_EXPIRED(CheckoutResourceIds.string.session_expiry);

    fun value(): Int {
        return errorCauseString
    }
}
