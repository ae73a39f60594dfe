/*
 * Pairs a non-null data payload with a status string for a normalisation reply.
 */
package com.welderel.base.datamodels.address.confirmaddress

data class NormaliseAddressResponse(
    val data: NormalisedData,
    val status: String
)
