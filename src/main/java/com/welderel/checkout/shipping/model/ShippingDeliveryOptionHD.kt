/*
 * Merges a list of delivery options into one entry. Only the ShippingDeliveryOption entries are
 * read: the first supplies type and address, falling back to an empty string or
 * DeliveryAddress.EMPTY, and any selected entry marks the whole group as selected.
 */
package com.welderel.checkout.shipping.model

import core.mobile.address.model.ui.DeliveryAddress

data class ShippingDeliveryOptionHD(
    val deliveryOptions: List<BaseShippingDeliveryOption>
) : BaseShippingDeliveryOption {

    override fun shippingType(): String {
        return deliveryOptions().firstOrNull()?.shippingType ?: ""
    }

    override fun displayOrder(): Int {
        // This needs at least one ShippingDeliveryOption or minOf throws; for example, orders 2
        // and 5 give 2.
        return deliveryOptions().minOf { it.displayOrder }
    }

    override fun isOptionSelected(): Boolean {
        return deliveryOptions().any { it.isSelected }
    }

    override fun deliveryAddress(): DeliveryAddress {
        return deliveryOptions().firstOrNull()?.deliveryAddress ?: DeliveryAddress.EMPTY
    }

    // Only the entries that are concrete ShippingDeliveryOption instances
    private fun deliveryOptions() =
        deliveryOptions.filterIsInstance<ShippingDeliveryOption>()
}
