/*
 * Holds one geocoding result; every field may be null, and the address defaults to
 * ZoneConstants.EMPTY_STRING.
 */
package com.belnefen.address.autocomplete

import com.belnefen.zone.ZoneConstants

data class GeocodedResult(
    val formatted_address: String? = ZoneConstants.EMPTY_STRING,
    val geometry: Geometry?,
    val address_components: List<AddressComponentThis>? = null,
    val types: List<String>? = null
)
