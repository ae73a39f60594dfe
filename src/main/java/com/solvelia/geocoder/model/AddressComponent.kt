/*
 * Gson model of one address part; long_name and short_name map to camel-case properties.
 */
package com.solvelia.geocoder.model

import com.google.gson.annotations.SerializedName

data class AddressComponent(
    @SerializedName("long_name")
    val longName: String,
    @SerializedName("short_name")val shortName: String,
    val types: List<String>
)
