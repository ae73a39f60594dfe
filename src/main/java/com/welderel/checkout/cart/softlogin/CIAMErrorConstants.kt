/*
 * Holds two error-code strings, each equal to its constant's name.
 */
package com.welderel.checkout.cart.softlogin

//CIAM Errors
object CIAMErrorConstants {
    const val OTP_LOCKED_ERROR = "OTP_LOCKED_ERROR"
    const val OTP_VALIDATION_ERROR = "OTP_VALIDATION_ERROR"
}
