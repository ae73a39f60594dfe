package com.solvelia.payment.fpay.model

import androidx.annotation.Keep
import mb.JsonKey

/**
 * paymentDrafts is nullable with no default, so callers must handle both null and an empty list.
 */
@Keep
data class FpayPaymentStatusModel(
    @JsonKey("paymentDrafts")
    val paymentDrafts: List<FpayPaymentStatusItem>?
)
