/*
 * Gson fills a list of draft status items. The list may be null, so check it before iterating.
 */
package com.solvelia.payment.fpay.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FpayPaymentStatusModel(
    @SerializedName("paymentDrafts")
    val paymentDrafts: List<FpayPaymentStatusItem>?
)
