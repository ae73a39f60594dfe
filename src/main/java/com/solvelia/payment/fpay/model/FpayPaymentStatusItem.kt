/*
 * Pairs one draft's status with its method details, which Gson reads from the paymentMethodInfo
 * key.
 */
package com.solvelia.payment.fpay.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FpayPaymentStatusItem(
    @SerializedName("paymentStatus")
    val paymentStatus: FpayPaymentStatusInterface,
    @SerializedName("paymentMethodInfo")
    val paymentMethod: FpayPaymentMethod
)
