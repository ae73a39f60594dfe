package com.solvelia.payment.fpay.model

import androidx.annotation.Keep
import mb.JsonKey

@Keep
data class FPayOrderModel(
    @JsonKey("provider")
    val provider: String = "",

    @JsonKey("id")
    val id: String = ""
)
