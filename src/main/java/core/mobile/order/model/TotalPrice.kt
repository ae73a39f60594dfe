/*
 * Holds an order total and a type string, both nullable.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalPrice(
  val total: OrderTotal?,
  val type: String?
  )
