/*
 * Describes one store or pickup-point choice for the one-page checkout, with prices, distance and
 * dates held as ready-made strings and a nested pickup address.
 */
package com.welderel.checkout.onepagecheckout.api.model.ui

/**
 * isSelected and shouldShowOtherPersonPickUp are var and count in the generated equals and
 * hashCode.
 */
data class OnePageStore(
    val storeId: String,
    var isSelected: Boolean,
    val slotId: String,
    val storeType: String,
    val storeName: String,
    val operator: String,
    val yyyymmdd: String,
    val dateAndMonth: String,
    val day: String,
    val originalPrice: String,
    val deliveryCost: String,
    val storeRetentionDays: Int,
    val distanceInKm: String,
    val deliveryDateText: String,
    val arrivalType: String,
    val pickupPointAddress: OnePagePickupPointAddress,
    var shouldShowOtherPersonPickUp: Boolean = false
) {
    companion object {
        /**
         * A single shared instance with blank strings, zero retention days and an empty address;
         * setting its var fields changes it for every holder.
         */
        val EMPTY = OnePageStore(
            "",
            false,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            0,
            "",
            "",
            "",
            OnePagePickupPointAddress.EMPTY,
            false
        )
    }
}
