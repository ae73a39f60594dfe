/*
 * Wraps the NormalisedData payload together with a status string.
 */
package com.belnefen.address.confirmaddress

data class NormaliseAddressResponse(
    val data: NormalisedData,
    val status: String
)
