/*
 * Wraps one read-only list of ApiAddress values in a data class.
 */
package com.belnefen.address.getaddress

data class AddressListResponse(
    val addresses: List<ApiAddress>
)
