/*
 * Carries the result of a payment authorization; every field has a default, so absent values
 * become null or an amount of zero.
 */
package com.solvelia.payment.models

data class PaymentAuthorizationResponse(
    val authorizationCode: String? = null,
    val authorizedAmount: Int = 0,
    val card: String? = null,
    val currency: String? = null,
    val purchaseNumber: String? = null,
    val status: String? = null,
    val transactionDate: String? = null,
    val transactionId: String? = null
)
