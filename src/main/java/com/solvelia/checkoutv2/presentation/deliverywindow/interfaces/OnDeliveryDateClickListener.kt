/*
 * Callback that receives the DeliveryDate of a clicked date item view model.
 */
package com.solvelia.checkoutv2.presentation.deliverywindow.interfaces

import com.solvelia.checkoutv2.data.model.deliverywindow.DeliveryDate

interface OnDeliveryDateClickListener {
    fun onDeliveryDateClick(selectedDeliveryDate: DeliveryDate)
}
