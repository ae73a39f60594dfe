/*
 * Carries seven nullable string fields; none is required in JSON, so any may be absent or null.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiMethodData(
  public val id: String?,
  public val last4Digits: String?,
  public val bin: String?,
  public val provider: String?,
  public val source: String?,
  public val paymentOptionIdForPaymentIntentMethodCreation: String?,
  public val paymentOptionNameForPaymentIntentMethodCreation: String?
)
