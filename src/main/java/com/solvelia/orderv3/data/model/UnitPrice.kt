/*
 * Price as an integer cent amount with currency and fraction, all nullable.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class UnitPrice(
    val centAmount: Int?,
    val currency: String?,
    val fraction: Int?
)
