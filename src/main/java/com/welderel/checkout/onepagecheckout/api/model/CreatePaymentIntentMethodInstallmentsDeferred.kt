/*
 * Holds one required integer, deferredMonths, read from or sent as JSON.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePaymentIntentMethodInstallmentsDeferred (
  val deferredMonths: Int
)
