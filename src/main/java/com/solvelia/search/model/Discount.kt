/*
 * Identifies a discount by its id, paired with a typeID string.
 */
package com.solvelia.search.model

data class Discount(
    val id: String,
    val typeID: String
)
