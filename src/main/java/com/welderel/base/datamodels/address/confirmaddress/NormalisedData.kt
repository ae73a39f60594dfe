package com.welderel.base.datamodels.address.confirmaddress

import serialization.JsonKey

/**
 * The JSON key "address" fills normalisedAddress; any of the three fields may be missing.
 */
data class NormalisedData(
    @field:JsonKey("address") val normalisedAddress: ApiNormalisedAddress?,
    val location: ApiLocation?,
    val formattedAddress: String?
)
