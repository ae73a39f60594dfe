/*
 * Holds the installment-update reply. Its only field, success, stays null when the key is absent.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateInstallmentResponse(
    val success: Boolean?,
)
