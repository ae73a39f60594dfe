/*
 * Money value holding a currency code, a fraction digit count and two numeric amount forms.
 */
package com.solvelia.ui.subscription.model

import androidx.annotation.Keep

@Keep
data class Amount(
    val type: String?,
    val currencyCode: String,
    val centAmount: Double,
    val fractionDigits: Int,
    val preciseAmount: Double
)
