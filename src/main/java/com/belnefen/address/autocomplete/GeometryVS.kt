/*
 * Non-null counterpart of Geometry, using camelCase locationType.
 */
package com.belnefen.address.autocomplete

import com.belnefen.zone.ZoneConstants

data class GeometryVS(
    val bounds: BoundsVS,
    val location: LatAndLongVS,
    val locationType: String,
    val viewport: BoundsVS
) {
    companion object {
        /**
         * Default built from BoundsVS.EMPTY, LatAndLongVS.EMPTY and ZoneConstants.EMPTY_STRING, so
         * callers need no null.
         */
        val EMPTY =
            GeometryVS(BoundsVS.EMPTY, LatAndLongVS.EMPTY, ZoneConstants.EMPTY_STRING, BoundsVS.EMPTY)
    }
}
