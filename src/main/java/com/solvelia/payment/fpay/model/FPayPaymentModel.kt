package com.solvelia.payment.fpay.model

import androidx.annotation.Keep
import mb.JsonKey

/**
 * Every field defaults to an empty string, so an absent value reads as "" rather than null.
 */
@Keep
data class FPayPaymentModel(
    @JsonKey("paymentIntentId")
    val paymentIntentId: String = "",

    @JsonKey("paymentIntentMethodId")
    val paymentIntentMethodId: String = "",

    @JsonKey("url")
    val url: String = ""
)
