/*
 * Holds a package's status as text plus nullable flags; every field may be null, so an absent flag
 * is not the same as false.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class PackageStatus(
    val currentStatus: String?,
    val isCanceled: Boolean?,
    val isDelivered: Boolean?,
    val isInvoiced: Boolean?,
    val isReadyToPickup: Boolean?,
    val isReserved: Boolean?,
    val isShipped: Boolean?,
    val currentStatusRaw: String?,
    val isBroken: Boolean?,
    val isDelayed: Boolean?,
    val isShipmentConfirmed: Boolean?,
    val lastStatus: String?,
    val isPickingFinished: Boolean?
)
