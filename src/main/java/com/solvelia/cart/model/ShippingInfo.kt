package com.solvelia.cart.model

import com.solvelia.evdabex.model.AddDeliveryResponse
import java.io.Serializable

/**
 * Shipping details of a cart. potentialDalneRo carries the minimum amount that unlocks the
 * shipping promotion. price is what the shipping costs, discountedPrice what it costs after a
 * shipping discount (absent without one) and originalPrice what it cost before any discount.
 */
data class ShippingInfo(
    val potentialDalneRo: PotentialDalneRo? = null,
    val deliveries: List<AddDeliveryResponse>? = null,
    val price: ShippingPrice,
    val discountedPrice: DiscountedPrice? = null,
    val originalPrice: ShippingPrice? = null
) : Serializable
