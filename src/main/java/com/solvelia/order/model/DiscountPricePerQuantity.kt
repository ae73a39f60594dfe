/*
 * Pairs a quantity with the list of discounted Value prices for that quantity.
 */
package com.solvelia.order.model

data class DiscountPricePerQuantity (
    val quantity : Int,
    val discountedPrice: List<Value>
)
