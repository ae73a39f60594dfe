/*
 * Describes one delivery service with its timing, limits, zones, picking centers and price.
 */
package com.solvelia.evdabex.model

/**
 * No field has a default or allows null; start, end and dispatch times are strings.
 */
data class DeliveryService(
    val attentionTime: Int,
    val channel: String,
    val disabled: Boolean,
    val endTime: String,
    val id: String,
    val logisticZones: List<String>,
    val maxHourDispatch: String,
    val maxUnits: Int,
    val pickingCenters: List<PickingCenterDeliverable>,
    val pickingTime: Double,
    val price: Price,
    val shippingTime: Int,
    val startTime: String,
    val termsOfService: String,
    val type: String
)
