/*
 * Serializable pair of identifiers: a discount's id and its type id.
 */
package com.solvelia.order.model

import java.io.Serializable

data class PriceDiscount(
    val id: String,
    val typeID: String
): Serializable
