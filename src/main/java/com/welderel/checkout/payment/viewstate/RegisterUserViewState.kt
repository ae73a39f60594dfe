/*
 * Holds two redirect flags, both false by default.
 */
package com.welderel.checkout.payment.viewstate

data class RegisterUserViewState(
    val redirectToWebPay: Boolean = false,
    val redirectToAddCardFragment: Boolean = false
)
