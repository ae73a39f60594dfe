/*
 * Host callback that receives the typed cash amount to place the order.
 */
package com.solvelia.checkoutv2.presentation.confirmCODAmount

interface ConfirmCODAmountBottomSheetInterface {
    fun placeCashOnDeliveryOrder(expectedCashAmount: Double)
}
