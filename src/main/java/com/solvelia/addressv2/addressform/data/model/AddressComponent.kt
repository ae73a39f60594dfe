/*
 * Gson fills this from JSON, mapping the long_name and short_name keys onto camel-case properties;
 * every field may be null.
 */
package com.solvelia.addressv2.addressform.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddressComponent(
    @field:SerializedName("long_name")
    val longName: String?,
    @field:SerializedName("short_name")
    val shortName: String?,
    val types: List<String>?,
)
