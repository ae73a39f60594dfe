/*
 * Holds four string fields as one value; EMPTY is a shared instance with all four set to
 * ZoneConstants.EMPTY_STRING.
 */
package com.belnefen.zone.api.model

import com.belnefen.zone.ZoneConstants

data class AndesZoneURL(
    var cl: String,
    var co: String,
    var ar: String,
    var pe: String
) {
    companion object {
        val EMPTY = AndesZoneURL(
            ZoneConstants.EMPTY_STRING,
            ZoneConstants.EMPTY_STRING,
            ZoneConstants.EMPTY_STRING,
            ZoneConstants.EMPTY_STRING
        )
    }

    /**
     * Folds all four fields with the factor 31, the same fields data-class equals compares, so
     * equal instances hash alike; changing a var field changes the hash.
     */
    override fun hashCode(): Int {
        var result = cl.hashCode()
        result = 31 * result + co.hashCode()
        result = 31 * result + ar.hashCode()
        result = 31 * result + pe.hashCode()
        return result
    }
}
