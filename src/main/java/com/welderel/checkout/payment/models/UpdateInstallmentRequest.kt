/*
 * JSON body wrapper that nests the installment fields under a data key.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateInstallmentRequest(
    val data: UpdateInstallmentRequestData,
)
