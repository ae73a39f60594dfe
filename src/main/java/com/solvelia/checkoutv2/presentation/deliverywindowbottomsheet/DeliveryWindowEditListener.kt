/*
 * Callbacks from the delivery window sheet: a row's edit action, with its window and position, and
 * the continue action, with the payment parameters.
 */
package com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet

import com.solvelia.checkoutv2.presentation.PaymentParamModel
import com.solvelia.evdabex.model.AddDeliveryResponse

interface DeliveryWindowEditListener {
    fun onEditClick(deliveryWindow: AddDeliveryResponse?,
                    index:Int)
    fun onPaymentContinue(paymentParamModel : PaymentParamModel?)
}
