/*
 * Serializable discounted price: the Value together with the PriceDiscount it refers to.
 */
package com.solvelia.order.model

import java.io.Serializable

data class Discounted (
        val value: Value,
        val discount: PriceDiscount
) : Serializable
