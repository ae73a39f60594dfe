/*
 * Describes one delivery option as an immutable value, with a shared blank instance for when no
 * real option is available.
 */
package com.welderel.checkout.onepagecheckout.api.model.ui

import com.welderel.checkout.cart.model.ShippingOptionType
import com.welderel.checkout.onepagecheckout.api.converters.DeliveryOptionGroupType

/**
 * Only the eight parameters without defaults must be passed, and deliveryType alone may be null;
 * every other field falls back to an empty string, zero or the empty pickup address.
 */
data class OnePageDeliveryOption(
    val groupType: DeliveryOptionGroupType,
    val type: String,
    val displayOrder: Int,
    val selected: Boolean,
    val slotId: String,
    val deliveryDate: String,
    val deliveryText: String = "",
    val deliveryDateText: String = "",
    val deliveryTime: String = "",
    val deliveryCost: String = "",
    val originalPrice: String = "",
    val storeId: String = "",
    val storeName: String = "",
    val actionLabel: Int = 0,
    val slotType: String = "",
    val arrivalType: String = "",
    val pickupPointAddress: OnePagePickupPointAddress = OnePagePickupPointAddress.EMPTY,
    val storeType: String = "",
    val shouldShowMoreOptions: Boolean,
    val deliveryType: ShippingOptionType?
) {
    companion object {
        /**
         * The blank option is an unselected home delivery with type NONE rather than null, and
         * shouldShowMoreOptions true; callers can build variants from it with copy.
         */
        val EMPTY = OnePageDeliveryOption(
            groupType = DeliveryOptionGroupType.HOME_DELIVERY,
            type = "",
            displayOrder = 0,
            selected = false,
            slotId = "",
            deliveryDate = "",
            pickupPointAddress = OnePagePickupPointAddress.EMPTY,
            shouldShowMoreOptions = true,
            deliveryType = ShippingOptionType.NONE
        )
    }
}
