/*
 * Bundles a required address string with optional state and municipal.
 */
package com.belnefen.address.confirmaddress

data class NormaliseAddressRequest(
    val address: String,
    val state: String?,
    val municipal: String?
)
