/*
 * Declares two callbacks that refresh the phone and email field error states.
 */
package com.welderel.checkout.payment.util

interface PaymentNavigator {
    fun updatePhoneFieldError()
    fun updatedEmailFieldError()
}
