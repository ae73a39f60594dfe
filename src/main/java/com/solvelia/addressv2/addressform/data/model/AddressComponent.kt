package com.solvelia.addressv2.addressform.data.model

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class AddressComponent(
    @field:JsonKey("long_name")
    val longName: String?,
    @field:JsonKey("short_name")
    val shortName: String?,
    val types: List<String>?,
)
