/*
 * Non-null geometry whose bounds and viewport share the BoundsVS type.
 */
package com.welderel.base.datamodels.address.autocomplete

data class GeometryVS(val bounds: BoundsVS,
                      val location: LatAndLongVS,
                      val locationType: String,
                      val viewport: BoundsVS) {
    companion object {
        /**
         * EMPTY reuses the shared BoundsVS and LatAndLongVS EMPTY instances, with a blank location
         * type.
         */
        val EMPTY = GeometryVS(BoundsVS.EMPTY, LatAndLongVS.EMPTY, "", BoundsVS.EMPTY)
    }
}
