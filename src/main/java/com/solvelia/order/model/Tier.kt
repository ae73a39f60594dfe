/*
 * Pairs a minimumQuantity with a Value; Value is Serializable, so the whole Tier serializes.
 */
package com.solvelia.order.model

import java.io.Serializable

data class Tier(
    val minimumQuantity: Int,
    val value: Value
):Serializable
