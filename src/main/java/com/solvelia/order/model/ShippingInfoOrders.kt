package com.solvelia.order.model

import java.io.Serializable

/**
 * Shipping of an order as the order-detail service returns it.
 */
data class ShippingInfoOrders(
    val deliveries: List<AddDeliveryResponseOrders> = emptyList(),
    val shippingRate: ShippingRate? = null
) : Serializable
