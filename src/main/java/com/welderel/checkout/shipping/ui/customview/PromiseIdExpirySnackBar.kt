/*
 * Builds a Material Snackbar that carries the custom promise expiry layout, switched on or off per
 * screen by remote config read through CheckoutFirebaseRCManager. show first checks the flag for
 * the caller's ShowingFrom value. It then creates a seven-second snack bar on the given view,
 * fills in and inserts the inflated layout, moves the bar to the top where the parent allows it,
 * and shows it with a fade. The created Snackbar is kept in a field so that both the dismiss label
 * and dismiss can close it.
 */
package com.welderel.checkout.shipping.ui.customview

import android.content.Context
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.welderel.base.utils.bindingExtensions.toHtmlSpanned
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.databinding.LayoutPromiseIdExpirySnackBarCcBinding
import core.mobile.common.orFalse
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.util.concurrent.TimeUnit

class PromiseIdExpirySnackBar(
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager
) {
    private var snackBar: Snackbar? = null

    enum class ShowingFrom {
        SHIPPING,
        PAYMENT
    }

    /**
     * Returns true, meaning skip, unless the flag for the given screen is true. A missing config
     * or flag counts as off through orFalse and the negation.
     */
    private fun doNotShowPromiseIdExpirySnackBarFromRC(showingFrom: ShowingFrom): Boolean {
        val promiseIdExpiryConfig = promiseIdExpiryConfigFromRC()
        return when (showingFrom) {
            ShowingFrom.SHIPPING -> !promiseIdExpiryConfig?.enablePromiseExpiryToastInShipping.orFalse()
            ShowingFrom.PAYMENT -> !promiseIdExpiryConfig?.enablePromiseExpiryToastInPayment.orFalse()
        }
    }

    private fun formatterCompletePurchaseRemainder(context: Context): String {
        return context.getString(CheckoutResourceIds.string.formatter_remember_to_complete_purchase_within_time)
    }

    private fun promiseIdExpiryConfigFromRC() =
        checkoutFirebaseHelper.getShippingRcConfig().deliveryGroups.promiseIdExpiry

    private fun promiseIdExpiryMessage(context: Context, expiryIn: String): Spanned {
        return String.format(formatterCompletePurchaseRemainder(context), expiryIn)
            .toHtmlSpanned()
    }

    fun dismiss() {
        snackBar?.dismiss()
    }


    fun show(
        view: View?,
        expiryIn: String,
        showingFrom: ShowingFrom = ShowingFrom.PAYMENT
    ) {
        // With a null view nothing is created. Callers that pass no screen get PAYMENT.
        if (doNotShowPromiseIdExpirySnackBarFromRC(showingFrom)) return
        view?.let {
            // The text is empty because the custom layout carries the message. The duration is
            // seven seconds, which toMillis turns into 7000 ms.
            snackBar = Snackbar.make(
                it,
                "",
                TimeUnit.SECONDS.toMillis(7L).toInt()
            )

            val expirySnackBarBinding = LayoutPromiseIdExpirySnackBarCcBinding.inflate(
                LayoutInflater.from(it.context), null, false
            )
            expirySnackBarBinding.txtVwPromiseIdExpiryMessage.text =
                promiseIdExpiryMessage(it.context, expiryIn)
            expirySnackBarBinding.txtVwDismiss.clickWithDebounce({
                dismiss()
            })
            // Put the custom layout into the snackbar and place it at the top
            (snackBar?.view as? ViewGroup)?.let { snackBarLayout ->
                snackBarLayout.addView(expirySnackBarBinding.root, 0)
                // Zero padding lets the inserted layout reach the edges of the bar.
                snackBarLayout.setPadding(0, 0, 0, 0)
                // Snackbar.make attaches the bar to a parent found by walking up from the given
                // view, so these are CoordinatorLayout params only when that parent is a
                // CoordinatorLayout.
                val params = snackBarLayout.layoutParams
                // Gravity is changed only when the params are CoordinatorLayout.LayoutParams. Any other params type keeps its
                // position.
                val bottomSheetParams = if (params is CoordinatorLayout.LayoutParams) {
                    params
                } else null
                bottomSheetParams?.gravity = Gravity.TOP
            }
            snackBar?.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)
            dismiss()
            snackBar?.show()
        }
    }
}
