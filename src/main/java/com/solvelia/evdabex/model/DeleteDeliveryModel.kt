/*
 * Immutable record for one delivery option: its start and end times and latest dispatch hour as
 * strings, durations, unit limit, picker count, price and covered zones.
 */
package com.solvelia.evdabex.model

/**
 * pickingCenters holds untyped entries, so callers must cast each one.
 */
data class DeleteDeliveryModel(
    val attentionTime: Int,
    val channel: String,
    val disabled: Boolean,
    val endTime: String,
    val id: String,
    val logisticZones: List<String>,
    val maxHourDispatch: String,
    val maxUnits: Int,
    val pickers: Int,
    val pickingCenters: List<Any>,
    val pickingTime: Int,
    val price: Int,
    val shippingTime: Int,
    val startTime: String,
    val termsOfService: String,
    val type: String
)
