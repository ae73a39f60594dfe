/*
 * Factor that turns the second-based epochs used by DateUtilFormatter into milliseconds.
 */
package com.welderel.checkout.payment.util

const val MILLI_SEC_TO_SEC_MULTIPLIER = 1000
