/*
 * Nullable response payload. The JSON key address fills normalisedAddress through the field
 * annotation.
 */
package com.welderel.base.datamodels.address.confirmaddress

import com.google.gson.annotations.SerializedName

data class NormalisedData(
    @field:SerializedName("address") val normalisedAddress: ApiNormalisedAddress?,
    val location: ApiLocation?,
    val formattedAddress: String?
)
