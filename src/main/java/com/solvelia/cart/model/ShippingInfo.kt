package com.solvelia.cart.model

import com.solvelia.evdabex.model.AddDeliveryResponse
import java.io.Serializable

/**
 * Shipping details of a cart. potentialDalneRo carries the minimum amount that unlocks the
 * shipping promotion.
 */
data class ShippingInfo(
    val potentialDalneRo: PotentialDalneRo? = null,
    val deliveries: List<AddDeliveryResponse>? = null
) : Serializable
