/*
 * Keeps five price fields; @Keep stops shrinkers removing it, and Serializable lets it be
 * serialized.
 */
package com.solvelia.order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ShippingPrice(
    val centAmount: Double,
    val currencyCode: String,
    val fractionDigits: Int,
    val type: String,
    val preciseAmount: Double
):Serializable
