/*
 * Holds one Boolean flag, false unless set, about navigating to add-card.
 */
package com.welderel.checkout.payment.models

data class GetPaymentOptionsSuccessData(
    val shouldNavigateToAddCardFragment: Boolean = false
)
