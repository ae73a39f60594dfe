/*
 * Holds a single non-null GeocodeResultVS, not a list, and a status; EMPTY nests
 * GeocodeResultVS.EMPTY.
 */
package com.belnefen.address.autocomplete

import com.belnefen.zone.ZoneConstants

data class GeoCodedResultsVS(

    val result: GeocodeResultVS,
    val status: String
)
{
    companion object
    {
        val EMPTY = GeoCodedResultsVS(
            GeocodeResultVS.EMPTY,
            ZoneConstants.EMPTY_STRING
        )
    }
}
