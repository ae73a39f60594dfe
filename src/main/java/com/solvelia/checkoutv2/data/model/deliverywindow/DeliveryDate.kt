/*
 * Holds one selectable delivery day of a window; price and isSelected are var, so an instance can
 * be updated in place.
 */
package com.solvelia.checkoutv2.data.model.deliverywindow

data class DeliveryDate(
    val windowId: String,
    val dayOfWeek: String?,
    val date: String?,
    val endDate: String?,
    var price: Double,
    var isSelected: Boolean = false,
)
