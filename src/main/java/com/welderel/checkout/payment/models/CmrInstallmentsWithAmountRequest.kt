/*
 * Wraps the installment request data under one data field for JSON.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CmrInstallmentsWithAmountRequest(
    val data: CmrInstallmentsWithAmountRequestData
)
