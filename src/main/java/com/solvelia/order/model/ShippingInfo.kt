package com.solvelia.order.model

import java.io.Serializable

/**
 * Shipping of an order: one delivery per seller or time slot, and the rate that was charged.
 */
data class ShippingInfo(
    val deliveries: List<AddDeliveryResponse> = emptyList(),
    val shippingRate: ShippingRate? = null
) : Serializable
