package com.solvelia.order.model

import java.io.Serializable

/**
 * Shipping of an order: one delivery per seller or time slot, the rate that was charged, and the
 * shipping price (before and after its discount) that the order detail shows.
 */
data class ShippingInfo(
    val deliveries: List<AddDeliveryResponse> = emptyList(),
    val shippingRate: ShippingRate? = null,
    val price: com.solvelia.cart.model.Value? = null,
    val originalPrice: com.solvelia.cart.model.Value? = null,
    val discountedPrice: com.solvelia.cart.model.DiscountedPrice? = null
) : Serializable
