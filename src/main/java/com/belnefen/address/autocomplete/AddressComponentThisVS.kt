/*
 * Non-null address component holding long and short names and a type list.
 */
package com.belnefen.address.autocomplete

import com.belnefen.zone.ZoneConstants

data class AddressComponentThisVS(
    val longName: String,
    val shortName: String,
    val types: List<String>
)
{
    companion object
    {
        // A single shared instance; both names use ZoneConstants.EMPTY_STRING.
        val EMPTY = AddressComponentThisVS(
            ZoneConstants.EMPTY_STRING,
            ZoneConstants.EMPTY_STRING,
            emptyList()
        )
    }
}
