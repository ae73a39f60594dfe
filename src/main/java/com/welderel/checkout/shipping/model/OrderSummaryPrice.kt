/*
 * Pairs a list of shipping prices with an item count stored as text; the list defaults to empty
 * but may still be null.
 */
package com.welderel.checkout.shipping.model

import androidx.annotation.Keep
import core.mobile.shipping.model.ShippingPrice

@Keep
data class OrderSummaryPrice(
    val totalPriceList: List<ShippingPrice>? = listOf(),
    val itemCount: String
)
