/*
 * Holds one payment card read from a JSON response; every field is nullable, so missing or null
 * keys still parse.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

/**
 * With this annotation, Moshi uses ApiCardJsonAdapter for this class instead of reflection.
 */
@JsonClass(generateAdapter = true)
public data class ApiCard(
  public val cardType: String?,
  public val id: String?,
  public val last4Digits: String?,
  public val provider: String?,
  public val source: String?,
  public val paymentOptionIdForPaymentIntentMethodCreation: String?,
  public val paymentOptionNameForPaymentIntentMethodCreation: String?,
  public val bin: String?,
  public val point: Point?,
  public val rangePoints: List<RangePoints>?,
  public val canjeaPoints: CanjeaPoints?,
)
