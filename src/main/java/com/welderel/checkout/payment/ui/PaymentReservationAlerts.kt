package com.welderel.checkout.payment.ui

import android.content.Context
import androidx.annotation.StringRes
import com.welderel.checkout.R
import com.welderel.checkout.cart.customcomponent.CartPopupDialog

/**
 * The complete out-of-stock popup of the payment reservation called on a context, in the form the
 * payment screens use: the same popup as cart.util's showCompleteOutOfStockForPaymentreservation,
 * with the info icon shown when showIco is set and clickListener run by the button and the close icon.
 */
internal fun Context.showCompleteOutOfStockForPaymentreservation(
    @StringRes headerMessage: Int,
    bodyMessage: String,
    btnName: String,
    showIco: Boolean = false,
    clickListener: () -> Unit = { },
    cartId: String? = null,
    sessionDate: String? = null,
    closeIconVisibility: Boolean = false
) {
    val popup = CartPopupDialog(this, headerMessage, cartId, sessionDate)
    if (showIco) {
        popup.setIconRes(R.drawable.ic_info_yellow)
    }
    popup.setDescription(bodyMessage)
    popup.setCancelable(false)
    popup.setCanceledOnTouchOutside(false)
    popup.setCloseIconVisibility(closeIconVisibility)
    popup.setCloseClickListener {
        popup.dismiss()
        clickListener()
    }
    popup.addButtons(
        true, Pair(
            btnName, android.view.View.OnClickListener {
                clickListener()
                popup.dismiss()
            }
        )
    )
    popup.show()
}
