/*
 * Identifier of a bank account; id stays null when the JSON omits it.
 */
package core.mobile.order.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBankAccountId(
  val id: String?
)
