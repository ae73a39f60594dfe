/*
 * Callbacks for confirming a delivery window and for reporting a failed window request.
 */
package com.solvelia.checkoutv2.presentation.deliverywindow

interface DeliveryWindowNavigator {
    fun onConfirmClick()

    fun onGetDeliveryWindowApiFailedCallback(errorMsg: String)

}
