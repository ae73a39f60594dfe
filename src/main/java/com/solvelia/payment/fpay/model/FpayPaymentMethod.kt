/*
 * Maps the JSON name and paymentInterface keys onto a Name and an interface string, neither with a
 * default.
 */
package com.solvelia.payment.fpay.model

import androidx.annotation.Keep
import com.solvelia.model.Name
import com.google.gson.annotations.SerializedName

@Keep
data class FpayPaymentMethod(
    @SerializedName("name")
    val fPaymentMethodName: Name,
    @SerializedName("paymentInterface")
    val fPaymentInterface: String
)
