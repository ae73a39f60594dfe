/*
 * Wraps a single non-null addressId string in a data class.
 */
package com.belnefen.address.getaddress

data class PreferredAddressRequest(
    val addressId: String
)
