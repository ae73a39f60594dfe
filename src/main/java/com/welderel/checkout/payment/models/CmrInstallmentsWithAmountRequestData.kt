/*
 * Holds the installment request fields, where cardId and captureIntentId may be null and the other
 * three are required.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CmrInstallmentsWithAmountRequestData(
    val cardId: String?,
    val captureIntentId: String?,
    val source: String,
    val deferredMonths: Int,
    val selectedInstallment: Int
)
