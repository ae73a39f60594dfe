/*
 * Holds optional checkout summary settings; each defaults to null, meaning unset.
 */
package com.welderel.checkout.cart.model

data class CheckoutSummaryConfig(
    val showUniqueOpportunityIcon: Boolean? = null,
    val uniqueOpportunityTotalTitle: String? = null,
    val shouldShowDiscountSummaryHeader: Boolean? = null
)
