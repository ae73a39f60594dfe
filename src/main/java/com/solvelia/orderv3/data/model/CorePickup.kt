/*
 * Pairs a pickup point's id with its address object; each may be null on its own, and the getters
 * return them unchanged.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class CorePickup (

    // CorePickup variables
    private val pickupPointAddress: PickupPointAddress?,
    private val pickupPointId: String?
){
    // CorePickup Getters
    fun getPickupPointAddress(): PickupPointAddress? {
        return pickupPointAddress
    }
    fun getPickupPointId(): String? {
        return pickupPointId
    }
}
