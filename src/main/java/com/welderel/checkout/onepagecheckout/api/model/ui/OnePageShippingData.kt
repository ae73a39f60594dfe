/*
 * Carries shipping details: a promise id with its expiry text, delivery groups, the delivery
 * option and slot description, and address fields.
 */
package com.welderel.checkout.onepagecheckout.api.model.ui

data class OnePageShippingData(
    val promiseId: String,
    val promiseExpiresAt: String,
    val deliveryGroups: List<OnePageDeliveryGroup>,
    val deliveryOption: String,
    val deliverySlotDescription: String,
    val addressId: String,
    val address: String,
    val number: String
) {
    companion object {
        /**
         * All strings are empty and the group list is empty, never null.
         */
        val EMPTY = OnePageShippingData(
            promiseId = "",
            promiseExpiresAt = "",
            deliveryGroups = emptyList(),
            deliveryOption = "",
            deliverySlotDescription = "",
            addressId = "",
            address = "",
            number = ""
        )
    }
}
