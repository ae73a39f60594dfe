/*
 * Represents a price as two doubles, a currency string and a long, all nullable.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
    val centAmount: Double?,
    val currency: String?,
    val fraction: Double?,
    val pointsUsed: Long?
)
