/*
 * Pairs a discount identifier with its type identifier, both required strings.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class PriceDiscount(
    val id: String,
    val typeID: String,
) : Serializable
