/*
 * Pairs a ShippingPrice with a freeAbove Value; both are Serializable, so the whole rate
 * serializes.
 */
package com.solvelia.order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ShippingRate(
    val price: ShippingPrice,
    val freeAbove: Value
):Serializable
