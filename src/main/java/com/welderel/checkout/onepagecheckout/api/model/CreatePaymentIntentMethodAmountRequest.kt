/*
 * Carries a currency string and two required integers, fraction and centAmount.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePaymentIntentMethodAmountRequest (
  val currency: String,
  val fraction: Int,
  val centAmount: Int
)
