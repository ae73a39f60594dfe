/*
 * Lists what may be shown before an order is created: one of two bottom sheets, or a detail
 * screen.
 */
package com.welderel.checkout.payment.viewstate

import core.mobile.payment.viewstate.SimplePaymentOption

sealed class PreProcessCreateOrderViewState {
    data class ShowPseBottomSheet(val paymentOption: SimplePaymentOption) :
        PreProcessCreateOrderViewState()

    /**
     * The isInvalidDni flag travels with the sheet.
     */
    data class ShowGuestUserBottomSheet(val isInvalidDni : Boolean) :
        PreProcessCreateOrderViewState()

    object ShowServipagDetailScreen : PreProcessCreateOrderViewState()
}
