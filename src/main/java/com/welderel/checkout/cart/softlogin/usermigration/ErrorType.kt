/*
 * Maps each error category to a string resource id from CheckoutResourceIds, which value() returns
 * unchanged for display.
 */
package com.welderel.checkout.cart.softlogin.usermigration

import com.welderel.checkout.CheckoutResourceIds

enum class ErrorType(val errorCauseString: Int) {
    NO_INTERNET_CONNECTION(CheckoutResourceIds.string.no_internet),
    SERVER(CheckoutResourceIds.string.server_error),
    UNKNOWN(CheckoutResourceIds.string.unknown_error),
    UNAUTHORIZED(CheckoutResourceIds.string.unauthorized),
    SESSION_EXPIRED(CheckoutResourceIds.string.session_expiry);

    fun value(): Int {
        return errorCauseString
    }
}
