/*
 * Describes one delivery with its time window, picking center, states, line items and seller
 * details, and implements Serializable so instances can pass through Java serialization.
 */
package com.solvelia.order.model

import androidx.annotation.Keep
import com.solvelia.seller.model.Seller
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming these fields; the seller fields are mutable
 * with placeholder defaults, so they can be filled in after construction.
 */
@Keep
data class AddDeliveryResponse(
    val id: String,
    val startDateTime: String,
    val endDateTime: String,
    val externalCartId: String,
    val pickingCenter: String,
    val jobId: String? = null,
    val pickingCenterName: String?,
    val state: DeliveryState?,
    val states: List<DeliveryState>?,
    val lineItems: List<DeliveryLineItem>?,
    var sellerId: String,
    var sellerImageUrl: String = "",
    var sellerName: String = "- - -",
    var seller: Seller?,
    var deliveryNumber: String = "",
    val externalId: String? = null,
    val rescheduledStartDateTime: String? = "",
    val rescheduledEndDateTime: String? = "",
    val rescheduleRequestedBy: String? = "",
    val eta: ETA? = null,
    val logisticsClass: String? = null
) : Serializable
