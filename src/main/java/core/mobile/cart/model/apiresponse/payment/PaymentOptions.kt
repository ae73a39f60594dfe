/*
 * Groups payment options into three lists plus a list of cards, none of which is declared
 * nullable.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentOptions(
  val paymentOptionWithoutCards: List<PaymentOption>,
  val otherPaymentOptions : List<SimplePaymentOption>,
  val paymentOptionWithCards : List<SimplePaymentOption>,
  val cards : List<ApiCardV2>
)
