/*
 * Holds an optional interest-free installment count with its payment methods and segments; the
 * segments default to null.
 */
package com.welderel.base.recommendation

data class RecoInstallmentsWithoutInterest(
    val recoInstallment: Int?,
    val recoPaymentsMethods: List<String>?,
    val recoSegments: List<String>? = null,
) {
    companion object {
        /**
         * Zero count, empty lists.
         */
        val EMPTY = RecoInstallmentsWithoutInterest(
            recoInstallment = 0,
            recoPaymentsMethods = listOf(),
            recoSegments = listOf(),
        )
    }
}
