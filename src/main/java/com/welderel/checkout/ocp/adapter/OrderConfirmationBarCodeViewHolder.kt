/*
 * Binds the barcode row of the order confirmation list. The barcode string is rendered to a bitmap
 * through CheckoutUtility and shown with its number, and the token expiry is split into a
 * formatted date and time. Tapping the barcode label calls openServipageLink on the navigator.
 */
package com.welderel.checkout.ocp.adapter

import android.view.View
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.databinding.RowOrderBarodeViewHolderCcBinding
import com.welderel.checkout.ocp.navigation.OrderConfirmationNavigator
import core.mobile.order.viewstate.FAOrderConfirmationBarcodeViewState
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState

class OrderConfirmationBarCodeViewHolder(
    private val layoutBinder: RowOrderBarodeViewHolderCcBinding,
    val listener: OrderConfirmationNavigator,
    private val checkoutUtility: CheckoutUtility
) : OrderConfirmationViewHolder(
    layoutBinder.root
) {

    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        // The cast throws if this holder is bound to a different view state type.
        val viewState = viewState as FAOrderConfirmationBarcodeViewState
        val bitmap = checkoutUtility.generateBarCode(viewState.barcode)
        // When no bitmap is produced, the image is hidden and the number text is left unset.
        if (bitmap != null) {
            layoutBinder.ivBarCode.setImageBitmap(bitmap)
            layoutBinder.barcodeNumber.text = viewState.barcode
        } else {
            layoutBinder.ivBarCode.visibility = View.GONE
        }
        // Date and time are bound only for a non-empty expiry; otherwise the binding keeps
        // whatever values it already had.
        if (viewState.tokenExpiry.isNotEmpty()) {
            layoutBinder.deliveryDate = checkoutUtility.getFormattedDate(viewState.tokenExpiry)
            layoutBinder.formattedTime = checkoutUtility.getFormattedTime(viewState.tokenExpiry)
        }
        layoutBinder.tvBarcode.setOnClickListener {
            listener.openServipageLink()
        }
    }
}
