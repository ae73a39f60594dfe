/*
 * Groups compile-time string constants: lower-case x- header names, the request-id and B3 trace-id
 * header names, and several literal values to pair with them.
 */
package com.solvelia.ui.login.helper

object AuthenticationConstant {

    const val X_CART_ID = "x-cart-id"
    const val X_COMMERCE = "x-commerce"
    const val X_PAYMENT = "x-payment"
    const val X_PAYMENT_PUNTOS = "x-payment-puntos"
    const val X_USER_ID = "x-user-id"
    const val X_CHANNEL_ID = "x-channel-id"
    const val X_ENCRYPTED = "x-encrypted"
    const val X_ECOMM_NAME = "x-ecomm-name"
    const val APP = "APP"
    const val SEAMLESS = "seamless"
    const val MARKETPLACE = "marketplace"
    const val TOT = "TOT"
    const val X_CMREF_VALUE_SOLVELIA = "StoreMobileApp"

    const val X_REQUEST_ID = "x-request-id"
    const val X_B3_TRACE_ID = "x-b3-traceid"
    const val CATALYST_HEADER_VALUE = "catalyst"
}
