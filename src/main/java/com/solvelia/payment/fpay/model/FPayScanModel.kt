package com.solvelia.payment.fpay.model

import androidx.annotation.Keep
import mb.JsonKey

/**
 * Not a data class, so it has no copy or structural equals. enable is false unless set.
 */
@Keep
class FPayScanModel(
    @JsonKey("enable")
    val enable: Boolean = false,

    @JsonKey("url")
    val url: String = ""
)
