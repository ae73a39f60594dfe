/*
 * Declares reporting for throwables, exceptions and plain log messages.
 */
package com.welderel.checkout.base.helper

interface CheckoutFirebaseCrashlyticsHelper {
    fun recordException(throwable: Throwable)
    fun recordException(exception: Exception)
    fun log(errorMessage: String)
}
