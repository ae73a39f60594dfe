/*
 * Wraps a single delivery option and passes its type, display order and selection straight
 * through. The two email flags default to false and are only stored here.
 */
package com.welderel.checkout.shipping.model

data class ShippingDeliveryOptionSG(
    val deliveryOption: ShippingDeliveryOption,
    val isEmailSaved: Boolean = false,
    val hideChangeMail: Boolean = false,
) : BaseShippingDeliveryOption {

    override fun shippingType(): String {
        return deliveryOption.shippingType
    }

    override fun displayOrder(): Int {
        return deliveryOption.displayOrder
    }

    override fun isOptionSelected(): Boolean {
        return deliveryOption.isSelected
    }
}
