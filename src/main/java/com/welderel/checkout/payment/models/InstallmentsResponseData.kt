/*
 * Holds a nullable list of installment options read from JSON.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstallmentsResponseData(
    val installments: List<Installment>?
)
