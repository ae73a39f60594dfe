/*
 * Wraps an optional data object that carries the installment list.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstallmentsResponse(
    val data: InstallmentsResponseData?
)
