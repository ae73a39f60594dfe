/*
 * Nests PaymentDetailsModel under paymentDetails to form a subscription payment method.
 */
package com.solvelia.subscription

import androidx.annotation.Keep

@Keep
data class SubscriptionPaymentMethodModel(
    val paymentDetails: PaymentDetailsModel
)
