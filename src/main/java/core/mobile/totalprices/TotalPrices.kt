/*
 * Groups three nullable lists of price items, which Moshi reads from and writes to JSON.
 */
package core.mobile.totalprices

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalPrices(
    val subTotals: List<TotalPricesItem>?,
    val totals: List<TotalPricesItem>?,
    val discountedTotals: List<TotalPricesItem>?,
)
