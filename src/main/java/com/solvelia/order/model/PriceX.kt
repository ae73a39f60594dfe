/*
 * Serializable price entry scoped by country and customer group, with discount, tiers and a
 * validity window.
 */
package com.solvelia.order.model

import java.io.Serializable

data class PriceX(
    val country: String,
    val customerGroup: CustomerGroup,
    val custom: Custom,
    val id: String,
    val discounted: Discounted,
    val tiers: List<Tier>,
    val validFrom: String,
    val validUntil: String,
    val value: Value,
    val channel: Channel? = null
): Serializable
