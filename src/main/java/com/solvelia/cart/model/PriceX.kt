/*
 * Price record in which channel and discount are required, custom is optional, and a Pum from the
 * search model may be attached.
 */
package com.solvelia.cart.model

import com.solvelia.search.model.Pum
import java.io.Serializable

data class PriceX(
    val channel: Channel,
    val custom: Custom?,
    val id: String,
    val discounted: Discounted,
    val value: Value,
    val discountedPerUnit: Discounted?,
    val pum: Pum?
) : Serializable
