/*
 * Holds a nullable Int amount, currency and fraction for one unit.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitPrice(
  val centAmount: Int?,
  val currency: String?,
  val fraction: Int?
  )
