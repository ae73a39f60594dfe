/*
 * Points payment request as JSON: option id, point count, nested amount, point id and group, all
 * required.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePaymentIntentMethodPointsRequest(
    val paymentOptionId: String,
    val points: Int,
    val amount: CreatePaymentIntentMethodAmountRequest,
    val pointId: String,
    val pointGroup: String,
)
