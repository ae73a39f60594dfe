/*
 * Holds one geocode result with every field non-null; EMPTY builds one from empty strings, empty
 * lists and nested EMPTY geometry.
 */
package com.welderel.base.datamodels.address.autocomplete

data class GeocodeResultVS(val formattedAddress: String,
                           val geometry: GeometryVS,
                           val addressComponents: List<AddressComponentThisVS>,
                           val types: List<String>) {
    companion object {
        val EMPTY = GeocodeResultVS("", GeometryVS.EMPTY, emptyList(), emptyList())
    }
}
