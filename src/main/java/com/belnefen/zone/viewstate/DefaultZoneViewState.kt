/*
 * Holds one zone's identifiers, names, price group, coordinates, zones, code and type as an
 * immutable value, with a shared placeholder for when no zone is known.
 */
package com.belnefen.zone.viewstate

import com.belnefen.zone.ZoneConstants.Companion.EMPTY_STRING

data class DefaultZoneViewState(
    val regionPoliticalId:String,
    val communaPoliticalId:String,
    val parentStateId:String,
    val parentStateName:String,
    val cityPoliticalId:String,
    val priceGroupId:Int,
    val latitude:Double,
    val longitude:Double,
    val comunaName:String,
    val cityName:String,
    val zones:List<String>,
    val code:String,
    val type:String
) {

    companion object{
        /**
         * Arguments are positional, so 0 is priceGroupId and the two 0.0 values are latitude and
         * longitude.
         */
        val EMPTY = DefaultZoneViewState(
            EMPTY_STRING,
            EMPTY_STRING,
            EMPTY_STRING,
            EMPTY_STRING,
            EMPTY_STRING,
            0,
            0.0,
            0.0,
            EMPTY_STRING,
            EMPTY_STRING,
            listOf(),
            EMPTY_STRING,
            EMPTY_STRING
        )
    }
}
