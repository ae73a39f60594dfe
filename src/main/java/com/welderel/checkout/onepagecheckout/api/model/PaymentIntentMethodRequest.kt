/*
 * Holds a payment intent method request: two required strings plus optional installments,
 * complement card and points details.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentIntentMethodRequest(
    val paymentOptionId: String,
    val cardId: String,
    val installments: CreatePaymentIntentMethodInstallmentsRequest?,
    val complementCardId: String?,
    val point: CreatePaymentIntentMethodPointsRequest?,
)
