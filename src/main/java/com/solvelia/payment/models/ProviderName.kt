/*
 * Groups a customer id with a list of Card entries.
 */
package com.solvelia.payment.models

data class ProviderName(
    val cards: List<Card>,
    val customerId: String
)
