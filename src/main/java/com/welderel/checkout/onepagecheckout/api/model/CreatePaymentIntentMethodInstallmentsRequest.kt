/*
 * Installment request sent as JSON: installment count, the interest flag and nested deferred
 * settings, all non-null.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePaymentIntentMethodInstallmentsRequest(
    val numOfInstallment: Int,
    val installmentsWithoutInterest: Boolean,
    val deferred: CreatePaymentIntentMethodInstallmentsDeferred,
)
