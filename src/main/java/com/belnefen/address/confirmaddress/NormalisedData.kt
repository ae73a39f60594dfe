package com.belnefen.address.confirmaddress

import mb.b

/**
 * All three fields are nullable, so any of them may be absent.
 */
data class NormalisedData(
    @b("address") val normalisedAddress: ApiNormalisedAddress?,
    val location: ApiLocation?,
    val formattedAddress: String?
)
