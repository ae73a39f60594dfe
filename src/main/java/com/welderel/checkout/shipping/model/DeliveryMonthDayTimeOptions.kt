/*
 * Describes one delivery date choice with its time slots, prices, store and slot ids, plus
 * selection and label state.
 */
package com.welderel.checkout.shipping.model

import core.mobile.shipping.viewstate.DeliveryMonthDayTime

/**
 * isSelected, arrivalLabel and discountedPrice are var and count in data class equality, so
 * changing one changes equals and hashCode.
 */
data class DeliveryMonthDayTimeOptions(
    val month: String,
    val date: String,
    val price: String = "",
    val formatDate: String = "",
    val timeSlots: List<DeliveryMonthDayTime.DeliveryTime> = emptyList(),
    var isSelected: Boolean = false,
    val nextSlotStartDtUtc: String? = "",
    val year: String? = "",
    val description: String? = "",
    val ccStoreId: String = "",
    val ccSlotId: String = "",
    var arrivalLabel: String = "",
    var discountedPrice: String? = "",
    val isSavedDateSlot: Boolean = false
)
