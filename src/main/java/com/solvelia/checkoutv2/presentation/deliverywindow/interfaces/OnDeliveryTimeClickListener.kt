/*
 * Callback that receives the DeliveryTime of a clicked time item view model.
 */
package com.solvelia.checkoutv2.presentation.deliverywindow.interfaces

import com.solvelia.checkoutv2.data.model.deliverywindow.DeliveryTime

interface OnDeliveryTimeClickListener {
    fun onDeliveryTimeClick(selectedDeliveryTime: DeliveryTime)
}
