/*
 * Gson maps a payment reply onto two payment intent ids and a url.
 */
package com.solvelia.payment.fpay.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so keys that are missing stay empty.
 */
@Keep
data class FPayPaymentModel(
    @SerializedName("paymentIntentId")
    val paymentIntentId: String = "",

    @SerializedName("paymentIntentMethodId")
    val paymentIntentMethodId: String = "",

    @SerializedName("url")
    val url: String = ""
)
