/*
 * Holds a card token, card type and provider name as strings.
 */
package com.solvelia.ui.subscription.model

import androidx.annotation.Keep

@Keep
data class PaymentDetails(
    val cardToken: String,
    val cardType: String,
    val provider: String
)
