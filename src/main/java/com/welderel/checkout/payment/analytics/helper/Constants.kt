/*
 * Holds compile-time string keys for interest types, a shared "_cc" suffix and an
 * installment-string length, exposed as companion constants without needing an instance.
 */
package com.welderel.checkout.payment.analytics.helper

class Constants {
    companion object {
        const val interest = "interest"
        const val partialInterest = "partial_interest"
        const val noInterest = "no_interest"
        const val noInterestCC = "no_interest_cc"
        const val partialInterestCC = "partial_interest_cc"
        const val partialInterestMix = "partial_interest_mix"
        const val installmentsStringLength = 4
        const val eccSuffix = "_cc"
    }
}
