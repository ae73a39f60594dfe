package com.welderel.checkout.base.helper

/**
 * Logging for the checkout module: debug, info and error lines under a tag. An error may carry
 * the exception that goes with it.
 */
interface CheckoutLoggerHelper {
    fun d(tag: String, message: String)
    fun i(tag: String, message: String)
    fun e(tag: String, message: String, exception: Throwable? = null)
}
