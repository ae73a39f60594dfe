/*
 * Holds an address component's two names and type list, all nullable with defaults.
 */
package com.belnefen.address.autocomplete

import com.belnefen.zone.ZoneConstants

data class AddressComponentThis(
    val long_name: String? = ZoneConstants.EMPTY_STRING,
    val short_name: String? = ZoneConstants.EMPTY_STRING,
    val types: List<String>? = null
)
