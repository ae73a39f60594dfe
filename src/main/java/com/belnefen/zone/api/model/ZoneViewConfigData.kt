/*
 * Holds mutable flags for the same four country codes, and EMPTY gives all four as false.
 */
package com.belnefen.zone.api.model

data class ZoneViewConfigData(
    var cl: Boolean,
    var co: Boolean,
    var ar: Boolean,
    var pe: Boolean
) {
    companion object {
        val EMPTY = ZoneViewConfigData(cl = false, co = false, ar = false, pe = false)
    }
}
