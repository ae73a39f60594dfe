/*
 * Groups a list of PriceX entries under a single type string.
 */
package com.solvelia.evdabex.model

data class PriceY(
    val prices: List<PriceX>,
    val type: String
)
