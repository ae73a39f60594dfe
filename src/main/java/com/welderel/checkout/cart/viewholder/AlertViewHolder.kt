/*
 * Shows an alert row: when bound with an AlertView, it passes the view's alert text and icon
 * resource to the alert widget, and any other CartViewType leaves the row unchanged.
 */
package com.welderel.checkout.cart.viewholder

import com.welderel.checkout.cart.model.viewtype.AlertView
import com.welderel.checkout.cart.model.viewtype.CartViewType
import com.welderel.checkout.databinding.ItemAlertCellCcBinding

internal class AlertViewHolder(private val itemAlertCellBinding: ItemAlertCellCcBinding) :
    CartBaseViewHolder(itemAlertCellBinding.root) {
    override fun onBind(viewType: CartViewType, position: Int) {
        if (viewType is AlertView) {
            itemAlertCellBinding.alertView.setMessage(viewType.alertText)
            itemAlertCellBinding.alertView.setIcon(viewType.iconRes)
        }
    }

}
