/*
 * Groups one price's amount and channel with optional discount, custom and per-unit data.
 */
package com.solvelia.ui.productdescription.response

data class Prices(
    val id: String,
    val value: Value,
    val channel: Channel,
    val discounted: Discounted?,
    val custom: Custom?,
    val discountedPerUnit: Discounted?,
    val pum: Pum?
)
