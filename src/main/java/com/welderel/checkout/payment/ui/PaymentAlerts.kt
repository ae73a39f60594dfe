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

/**
 * The retry popup in the form the installment effects call: the primary button (when
 * hasPrimaryButton is set) runs configureAction and closes the popup; isCancelable lets back
 * presses and outside touches close it too. Without a context nothing is shown.
 */
internal fun showErrorWithRetry(
    context: Context?,
    configureAction: () -> Unit,
    primaryActionText: String,
    @StringRes title: Int,
    @StringRes message: Int,
    hasPrimaryButton: Boolean,
    isCancelable: Boolean
) {
    context?.let {
        val popup = CartPopupDialog(it, title, null, null)
        popup.setIconRes(R.drawable.ic_info_yellow)
        popup.setDescription(message, true)
        popup.setCloseIconVisibility(false)
        popup.setCanceledOnTouchOutside(isCancelable)
        popup.setCancelable(isCancelable)
        if (hasPrimaryButton) {
            popup.addButtons(
                true, Pair(
                    primaryActionText, android.view.View.OnClickListener {
                        configureAction()
                        popup.dismiss()
                    }
                )
            )
        }
        popup.show()
    }
}
