package com.solvelia.payment.fpay.model

import androidx.annotation.Keep
import com.solvelia.model.Name
import mb.JsonKey

@Keep
data class FpayPaymentMethod(
    @JsonKey("name")
    val fPaymentMethodName: Name,
    @JsonKey("paymentInterface")
    val fPaymentInterface: String
)
