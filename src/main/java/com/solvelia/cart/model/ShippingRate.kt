/*
 * Wraps one ShippingPrice, so serializing a rate also serializes that nested price.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class ShippingRate(
    val price: ShippingPrice
) : Serializable
