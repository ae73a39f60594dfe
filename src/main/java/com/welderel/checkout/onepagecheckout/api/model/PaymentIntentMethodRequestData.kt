/*
 * Wraps a PaymentIntentMethodRequest under one required data key.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentIntentMethodRequestData(
    val data: PaymentIntentMethodRequest
)
