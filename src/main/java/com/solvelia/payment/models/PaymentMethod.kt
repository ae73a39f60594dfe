/*
 * Wraps a ProviderName, which pairs a customer id with its cards.
 */
package com.solvelia.payment.models

data class PaymentMethod(
    val providerName: ProviderName
)
