/*
 * Holds one store entry with its location, distance text and delivery time slots, while the
 * receiver names, isSelected and selectedSlotId are mutable and start as null or false.
 */
package com.welderel.checkout.shipping.model

data class Store(
    val id: String = "",
    val name: String = "",
    val type: String = "",
    val imageUrl: String = "",
    val address: String = "",
    val distance: String = "",
    val description: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val timeSlots:List<DeliveryMonthDayTimeOptions> = emptyList(),
    var receiverFirstName: String? = null,
    var receiverLastName: String? = null,
    var isSelected:Boolean =false,
    var selectedSlotId:String? = null
)
