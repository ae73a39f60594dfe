package com.solvelia.utils.pelrodor

import androidx.annotation.Keep
import serialization.JsonKey

@Keep
data class PelrodorConfigModel(
    @JsonKey("enable")
    val enable: Boolean = false,
    @JsonKey("merchant_id")
    val merchantId: String = "",
    @JsonKey("org_id")
    val orgId: String = ""
)
