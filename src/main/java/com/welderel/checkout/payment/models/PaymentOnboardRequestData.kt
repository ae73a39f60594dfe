/*
 * Onboarding payload: a non-null action string plus a cardId that may be null.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentOnboardRequestData(val action: String, val cardId: String?)
