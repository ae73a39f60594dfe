package com.solvelia.payment.fpay.model

import androidx.annotation.Keep
import mb.JsonKey

/**
 * The paymentMethod property is bound to the key "paymentMethodInfo", not "paymentMethod".
 */
@Keep
data class FpayPaymentStatusItem(
    @JsonKey("paymentStatus")
    val paymentStatus: FpayPaymentStatusInterface,
    @JsonKey("paymentMethodInfo")
    val paymentMethod: FpayPaymentMethod
)
