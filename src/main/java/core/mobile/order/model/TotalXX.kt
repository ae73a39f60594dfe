/*
 * Holds nullable Double amounts, a currency string and a Long pointsUsed count.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalXX(
  val centAmount: Double?,
  val currency: String?,
  val fraction: Double?,
  val pointsUsed: Long?
  )
