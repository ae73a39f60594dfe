/*
 * Models a street address read from JSON; only postalCode needs @SerializedName, because its key
 * is "postal_code".
 */
package com.solvelia.contactpoint.model

import com.google.gson.annotations.SerializedName

data class Address(
    val streetName: String,
    val region: String,
    val province: String,
    val district: String,
    val country: String,
    @SerializedName("postal_code")
    val postalCode: String,
)
