/*
 * Holds a promised delivery window as from and to date-time text plus promise and slot ids, all
 * nullable.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class PromisedByDeliveryInfo(
    val fromDateTime: String?,
    val promiseId: String?,
    val slotId: String?,
    val slotType: String?,
    val toDateTime: String?
)
