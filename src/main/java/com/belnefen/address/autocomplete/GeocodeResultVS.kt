/*
 * Non-null geocode result holding a formatted address, geometry, address components and types.
 */
package com.belnefen.address.autocomplete

import com.belnefen.zone.ZoneConstants

data class GeocodeResultVS (
    val formattedAddress: String,
    val geometry: GeometryVS,
    val addressComponents: List<AddressComponentThisVS>,
    val types: List<String>
)
{
    companion object
    {
        // Builds on GeometryVS.EMPTY and empty lists, so every EMPTY refers to the same nested
        // instances.
        val EMPTY = GeocodeResultVS(
            ZoneConstants.EMPTY_STRING,
            GeometryVS.EMPTY,
            emptyList(),
            emptyList()
        )
    }
}
