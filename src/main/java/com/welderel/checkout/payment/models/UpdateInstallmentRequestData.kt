/*
 * Installment fields: count, interest-free flag, deferred months and a source string.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateInstallmentRequestData(
    val numOfInstallment: Int,
    val installmentsWithoutInterest: Boolean,
    val deferredMonths: Int,
    val source: String,
)
