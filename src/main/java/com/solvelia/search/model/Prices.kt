/*
 * One price entry tied to a channel, where discounts, custom data and pum may be null.
 */
package com.solvelia.search.model

data class Prices(
    val channel: Channel,
    val id: String,
    val discounted: Discounted?,
    val custom: Custom?,
    val value: Value,
    val discountedPerUnit: Discounted?,
    val pum: Pum?
)
