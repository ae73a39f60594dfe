package com.solvelia.cart.model

import java.io.Serializable

/**
 * Shipping details of a cart. potentialDalneRo carries the minimum amount that unlocks the
 * shipping promotion.
 */
data class ShippingInfo(
    val potentialDalneRo: PotentialDalneRo? = null
) : Serializable
