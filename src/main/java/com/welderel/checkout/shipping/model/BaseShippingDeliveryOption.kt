/*
 * Supplies defaults for a shipping delivery option: empty type, not selected, empty address.
 */
package com.welderel.checkout.shipping.model

import core.mobile.address.model.ui.DeliveryAddress

interface BaseShippingDeliveryOption {
    fun shippingType(): String {
        return ""
    }

    fun isOptionSelected(): Boolean {
        return false
    }

    fun deliveryAddress(): DeliveryAddress {
        return DeliveryAddress.EMPTY
    }

    /**
     * Int.MAX_VALUE means that, in an ascending sort, options that do not override this come last.
     */
    fun displayOrder(): Int {
        return Int.MAX_VALUE
    }
}
