package core.mobile.order.model

import uc.JsonClassMarker

/**
 * centAmount and fraction are Doubles, while pointsUsed is a whole-number Long.
 */
@JsonClassMarker(generateAdapter = true)
data class Price(
    val centAmount: Double?,
    val currency: String?,
    val fraction: Double?,
    val pointsUsed: Long?
)
