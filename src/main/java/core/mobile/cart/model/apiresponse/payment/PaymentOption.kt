/*
 * Describes one payment option; the JSON key "name" fills the type property, and every field may
 * be null.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentOption(
  val id: String?,
  @Json(name = "name") val type: String?,
  val paymentMethods: ApiPaymentMethods?,
  val prices: List<Price>?,
  val status: String?,
  val disableReasons:List<String>?,
  val threeDsFlow: String?
)
