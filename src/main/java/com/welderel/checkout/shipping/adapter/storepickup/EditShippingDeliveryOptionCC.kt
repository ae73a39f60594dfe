/*
 * Holds a store-pickup list item with a selection flag, an optional delivery option and the
 * other-person-pickup text.
 */
package com.welderel.checkout.shipping.adapter.storepickup

import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import core.mobile.address.model.ui.DeliveryAddress

/**
 * When deliveryOption is left null, the view holder shows ccOtherPersonPickupEdit from this item
 * instead of the option's own text.
 */
data class EditShippingDeliveryOptionCC(
    val isDeliveryOptionSelected: Boolean,
    val deliveryOption: ShippingDeliveryOption? = null,
    val ccOtherPersonPickupEdit: String,
) : BaseShippingDeliveryOption {

    // Placed one position ahead of the default order
    override fun displayOrder(): Int = super.displayOrder() - 1
}
