/*
 * Parcelable price with currency, fraction digits and a precise amount, passable through Android
 * Bundles.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalPriceWithCMR(
    val centAmount: Double,
    val currencyCode: String,
    val fractionDigits: Int,
    val type: String,
    val preciseAmount: Double,
) : Parcelable {
    companion object {
        /**
         * One shared instance with zero amounts and blank strings.
         */
        val EMPTY = TotalPriceWithCMR(0.0, "", 0, "", 0.0)
    }
}
