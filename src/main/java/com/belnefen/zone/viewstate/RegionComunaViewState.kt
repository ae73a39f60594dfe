/*
 * Holds a region and comuna selection as an immutable value with Float coordinates, plus a shared
 * placeholder whose strings are empty, numbers zero and zone list empty.
 */
package com.belnefen.zone.viewstate

import com.belnefen.zone.ZoneConstants.Companion.EMPTY_STRING

data class RegionComunaViewState(
    val regionPoliticalId:String,
    val comunaPoliticalId:String,
    val parentStateId:String,
    val cityPoliticalId:String,
    val priceGroupId:Int,
    val latitude:Float,
    val longitude:Float,
    val comunaName:String,
    val cityName:String,
    val zones:List<String>,
) {

    companion object{
        /**
         * Positional order matters: the two 0f values are latitude and longitude.
         */
        val EMPTY= RegionComunaViewState(
            EMPTY_STRING,
            EMPTY_STRING,
            EMPTY_STRING,
            EMPTY_STRING,
            0,
            0f,
            0f,
            EMPTY_STRING,
            EMPTY_STRING,
            listOf()
        )
    }
}
