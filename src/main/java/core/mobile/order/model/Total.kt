/*
 * Carries optional integer centAmount and fraction, plus an optional currency string.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Total(
    val centAmount: Int?,
    val currency: String?,
    val fraction: Int?
)
