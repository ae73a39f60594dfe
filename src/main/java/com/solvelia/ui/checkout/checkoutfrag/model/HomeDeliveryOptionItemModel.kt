/*
 * Backs one delivery-window row: observable slot, cost and name strings feed bound views, and a
 * click forwards the stored window and position to the attached listener.
 */
package com.solvelia.ui.checkout.checkoutfrag.model

import androidx.databinding.ObservableField
import com.solvelia.evdabex.model.AddDeliveryResponse
import com.solvelia.ui.checkout.checkoutfrag.OnDeliveryMethodEditListner

class HomeDeliveryOptionItemModel{
    var deliveryWindow: AddDeliveryResponse? = null

    var currentTime: String? = null

    var deliveryWindowSlot: ObservableField<String> = ObservableField("")

    var deliveryWindowCost: ObservableField<String> = ObservableField("")

    var deliveryWindowCostSlot: ObservableField<String> = ObservableField("")

    var deliveryWindowName: ObservableField<String> = ObservableField("")

    /**
     * Sent with each click; stays 0 unless the owner assigns it.
     */
    var position: Int = 0

    var onDeliveryMethodEditListener: OnDeliveryMethodEditListner? = null

    fun onDeliveryWindowClick() {
        // With no listener attached, the click does nothing.
        onDeliveryMethodEditListener?.onDeliveryWindowClick(deliveryWindow, position)
    }
}
