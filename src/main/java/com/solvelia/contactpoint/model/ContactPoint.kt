/*
 * Describes one contact point: its address, contact details, timetables, payment methods, and
 * flags for express delivery and click-and-collect.
 */
package com.solvelia.contactpoint.model

data class ContactPoint(
    val id: String,
    val name: String,
    val type: String,
    val address: Address,
    val timetables: List<TimeTable>,
    val contactInfo: ContactInfo,
    val paymentMethods: PaymentMethod,
    val deliveryExpress: Boolean,
    val clickAndCollect: Boolean
)
