/*
 * Holds the card token, card type and provider of a subscription payment.
 */
package com.solvelia.subscription

import androidx.annotation.Keep

@Keep
data class PaymentDetailsModel(
    val cardToken: String,
    val cardType: String,
    val provider: String
)
