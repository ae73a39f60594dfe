/*
 * Holds read-only flags for home, plp and pdp, and EMPTY sets all three false.
 */
package com.belnefen.zone.api.model

data class ZoneNotificationModel(
    val home: Boolean,
    val plp: Boolean,
    val pdp: Boolean,
) {
    companion object {
        val EMPTY = ZoneNotificationModel(home = false, plp = false, pdp = false)
    }
}
