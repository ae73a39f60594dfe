/*
 * Pairs a Value with the Discount it came from; both are required.
 */
package com.solvelia.search.model

data class Discounted(
    val value: Value,
    val discount: Discount
)
