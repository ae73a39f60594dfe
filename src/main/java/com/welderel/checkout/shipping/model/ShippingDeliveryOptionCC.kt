/*
 * Merges a list of delivery options into one entry. Only the entries that are
 * ShippingDeliveryOption count: type and address come from the first, with an empty string or
 * DeliveryAddress.EMPTY when there are none, and it is selected if any entry is.
 */
package com.welderel.checkout.shipping.model

import core.mobile.address.model.ui.DeliveryAddress

data class ShippingDeliveryOptionCC(
        val deliveryOptions: List<BaseShippingDeliveryOption>
) : BaseShippingDeliveryOption {

    override fun shippingType(): String {
        return deliveryOptions().firstOrNull()?.shippingType?: ""
    }

    override fun displayOrder(): Int {
        // minOf throws if no entry is a ShippingDeliveryOption; for example, orders 3 and 1 give
        // 1.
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
