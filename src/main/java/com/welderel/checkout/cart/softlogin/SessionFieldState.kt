/*
 * Three field-check outcomes; InValid carries an Int errorRes defaulting to Int.MIN_VALUE.
 */
package com.welderel.checkout.cart.softlogin

sealed class SessionFieldState {
    data class InValid(val errorRes: Int = Int.MIN_VALUE) : SessionFieldState()
    object Valid : SessionFieldState()
    object NotRequired : SessionFieldState()
}
