/*
 * Carries the same five amount fields as Value, but is only Serializable, not Parcelable.
 */
package com.solvelia.order.model

import java.io.Serializable

data class TotalPrice(
    val type: String,
    val currencyCode: String,
    val centAmount: Double,
    val fractionDigits: Int,
    val preciseAmount: Double
):Serializable
