package com.solvelia.payment.fpay.model

import androidx.annotation.Keep
import mb.JsonKey

/**
 * interfaceText is non-null and has no default, so it must always be supplied.
 */
@Keep
data class FpayPaymentStatusInterface(
    @JsonKey("interfaceText")
    val interfaceText: String,
)
