/*
 * Declares the events a delivery-method row reports to its host: choosing a method, opening the
 * availability address flow, other-person pickup, deleting a group, disabled-reason taps and slot
 * changes.
 */
package com.welderel.checkout.shipping.adapter.listener

import com.welderel.checkout.shipping.model.ShippingDeliveryOption

interface DeliveryMethodListener {
    fun onDeliveryMethodSelected(deliveryMethod: ShippingDeliveryOption, callback: () -> Unit)
    fun navigateToAvailabilityAddressFlow(deliveryMethod: ShippingDeliveryOption)
    fun onCcOtherPersonPickupClicked(
        deliveryOption: ShippingDeliveryOption,
        callback: () -> Unit
    )
    fun onDeliveryGroupDeleteClick(deliveryGroupId: String?)
    fun onWhyDisabledClicked(shippingType: String)
    fun onChangeSlotClicked(deliveryMethod: ShippingDeliveryOption)
}
