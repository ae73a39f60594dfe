/*
 * Click actions the view model forwards to the sheet, which dismisses itself.
 */
package com.solvelia.checkoutv2.presentation.confirmCODAmount

interface ConfirmCODAmountBottomSheetNavigator {
    fun onCloseClick()
    fun onPagarClick()
}
