/*
 * Shares checkout string constants through the interface's companion object, so callers read them
 * by name without an implementation.
 */
package com.solvelia.ui.checkout.checkoutfrag

interface CheckoutConstantsInterface {
    companion object {
        const val FAZIL_PLUS_DISCOUNT_CODE = "FAZIL_PLUS"

        const val PAYMENT_ERROR_MSG = "payment_error"

        const val PAYMENT_ERROR_CODE = "payment_error_code"

        const val SELECTED_PAYMENT_METHOD = "selected_payment_method"
    }
}
