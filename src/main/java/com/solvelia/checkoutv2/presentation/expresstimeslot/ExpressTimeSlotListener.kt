/*
 * Callbacks through which the express popups report closing, continuing with line item ids, and
 * asking for the full store list.
 */
package com.solvelia.checkoutv2.presentation.expresstimeslot

import com.solvelia.checkoutv2.data.model.ExpressTimeSlotStoreModel

interface ExpressTimeSlotListener {
    fun showErrorCustomToast()
    fun onPopupClosed(isFullListPage: Boolean = false)
    fun onPopupContinueClicked(lineItemIdList: List<String>? = null)
    fun onViewMoreClick(cartPopUpItems: List<ExpressTimeSlotStoreModel>)
    fun retryDeliveryWindow()
}
