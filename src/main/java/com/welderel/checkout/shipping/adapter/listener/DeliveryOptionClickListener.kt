/*
 * Declares what a delivery option row reports when tapped, plus a flag the implementer keeps about
 * whether it was launched from the split adapter.
 */
package com.welderel.checkout.shipping.adapter.listener

import com.welderel.checkout.shipping.model.ShippingDeliveryOption

interface DeliveryOptionClickListener {
    fun onShippingDeliveryOptionClicked(deliveryOption: ShippingDeliveryOption)
    fun onCcOtherPersonPickupClicked(deliveryOption: ShippingDeliveryOption)
    fun onChangeSlotClicked(deliveryOption: ShippingDeliveryOption)
    fun onDeliveryGroupDeleteClick(deliveryGroupId : String?)
    fun onDeleteOtherPersonPickupClicked(option: ShippingDeliveryOption)

    fun isLaunchedFromSplitAdapter() : Boolean
    /**
     * With no argument the flag is set to true.
     */
    fun setIsLaunchedFromSplitAdapter(isLaunchedFromSplitAdapter: Boolean = true)
}
