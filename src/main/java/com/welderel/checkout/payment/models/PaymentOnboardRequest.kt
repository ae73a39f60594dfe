/*
 * Request body that nests the onboarding payload under a single data field.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentOnboardRequest(val data: PaymentOnboardRequestData)
