/*
 * Serializable discount entry: a required state string plus an optional discount code and
 * discounted amount.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class Discount(
        val discountCode: DiscountCode?,
        val state: String,
        val discountedAmount: Value?
) : Serializable
