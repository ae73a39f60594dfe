/*
 * Pairs nullable description and type strings with a nullable TotalXX amount.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalX(
  val description: String?,
  val total: TotalXX?,
  val type: String?
  )
