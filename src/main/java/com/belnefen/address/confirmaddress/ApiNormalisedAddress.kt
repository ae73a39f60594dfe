/*
 * Carries address parts, each nullable since any may be absent.
 */
package com.belnefen.address.confirmaddress

data class ApiNormalisedAddress(
    val addressLine1: String?,
    val addressLine2: String?,
    val municipal: String?,
    val state: String?
)
