/*
 * Holds one delivery time slot of a window with its price; only isSelected can change, and both
 * availability flags default to false.
 */
package com.solvelia.checkoutv2.data.model.deliverywindow

data class DeliveryTime(
    val windowId: String,
    val startDate: String?,
    val endDate: String?,
    val startTime: String?,
    val endTime: String?,
    val weekOfDay: String?,
    val price: Double,
    var isSelected: Boolean = false,
    val isNotAvailable: Boolean = false,
    val isRestricted: Boolean = false
)
