/*
 * Holds the Gson-parsed payload, where the JSON key address maps to normalisedAddress.
 */
package com.belnefen.address.confirmaddress

import com.google.gson.annotations.SerializedName

data class NormalisedData(
    @SerializedName("address") val normalisedAddress: ApiNormalisedAddress?,
    val location: ApiLocation?,
    val formattedAddress: String?
)
