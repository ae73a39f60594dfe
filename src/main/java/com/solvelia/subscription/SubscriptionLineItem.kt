/*
 * Wraps the SKU of the product a subscription request refers to.
 */
package com.solvelia.subscription

import androidx.annotation.Keep

@Keep
data class SubscriptionLineItem(
    val sku: String
)
