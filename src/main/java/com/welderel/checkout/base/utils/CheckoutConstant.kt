package com.welderel.checkout.base.utils

/**
 * Values of the card-fraud (CyberSource) flag, as the remote config and the create-order
 * response send them; they are compared ignoring case.
 */
object CheckoutConstant {
    const val M = "M"
    const val D = "D"
}
