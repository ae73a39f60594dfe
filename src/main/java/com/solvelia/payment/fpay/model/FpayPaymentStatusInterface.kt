/*
 * Wraps the single interfaceText string that Gson reads for a payment status.
 */
package com.solvelia.payment.fpay.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FpayPaymentStatusInterface(
    @SerializedName("interfaceText")
    val interfaceText: String,
)
