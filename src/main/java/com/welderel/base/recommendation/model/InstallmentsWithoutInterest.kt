/*
 * Immutable holder pairing an installment count with payment-method and segment lists, all
 * nullable.
 */
package com.welderel.base.recommendation.model

data class InstallmentsWithoutInterest(
    val installments: Int?,
    val paymentMethods: List<String>?,
    val segments: List<String>?
)
