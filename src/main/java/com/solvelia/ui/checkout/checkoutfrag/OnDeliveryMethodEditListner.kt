/*
 * Callback for delivery edits: an address-edit click, and a window click passing a possibly null
 * window and its index, default 0.
 */
package com.solvelia.ui.checkout.checkoutfrag

import com.solvelia.evdabex.model.AddDeliveryResponse

interface OnDeliveryMethodEditListner {
    fun onAddressEditClick()
    fun onDeliveryWindowClick(
        deliveryWindow: AddDeliveryResponse?,
        index: Int = 0
    )
}
