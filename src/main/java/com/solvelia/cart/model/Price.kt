/*
 * Price record made of channel, identifier, custom data, value and two optional discounts, with a
 * shared EMPTY placeholder.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class Price(
    val channel: Channel?,
    val id: String,
    val custom: Custom,
    val value: Value,
    val discounted: DiscountModel?,
    val discountedPerUnit: DiscountModel?,
) : Serializable {
    companion object {
        /**
         * EMPTY fills even the nullable channel and discount slots with their own EMPTY objects
         * instead of null.
         */
        val EMPTY = Price(
            Channel.EMPTY, "",
            Custom.EMPTY, Value.EMPTY,
            DiscountModel.EMPTY, DiscountModel.EMPTY
        )
    }
}
