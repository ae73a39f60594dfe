/*
 * Shows a short-lived popup near a given view for payment events, chosen by a toastType string.
 * show inflates CustomToastPaymentCcBinding into a new PopupWindow, then sets its colour, text,
 * icon and edge (top or bottom) per type. It then schedules dismissal on a main-thread coroutine
 * and wires the undo label to close the popup and signal the caller. Nothing is kept between
 * calls, so each call builds and shows its own popup.
 */
package com.welderel.checkout.payment.customview

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.databinding.CustomToastPaymentCcBinding
import com.welderel.checkout.payment.event_handlers.SignalEventHandler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * These are the only toastType values show recognises. They are private to this file, so callers
 * elsewhere must pass the same literal strings.
 */
private const val CHECKOUT_FACTURA_DELETE = "FACTURA_DELETE"
private const val CHECKOUT_DELETE_CARD_TOAST = "DELETE_CARD_TOAST"
private const val CHECKOUT_CARD_MARKED_AS_FAV_SUCCESS = "CARD_MARKED_AS_FAV_SUCCESS"
private const val CHECKOUT_CARD_MARKED_AS_FAV_FAILURE = "CARD_MARKED_AS_FAV_FAILURE"
private const val CHECKOUT_FACTURA_SAVED = "FACTURA_SAVED"
private const val CHECKOUT_SELECT_ANOTHER_CARD_TOAST = "SELECT_ANOTHER_CARD_TOAST"

class PaymentCustomToast(private val checkoutUtility: CheckoutUtility) {

    /**
     * A null rootView makes the call do nothing. height is the pixel offset from whichever edge
     * the type picks, and undoInvoice is used only when the undo label is tapped.
     */
    fun show(rootView: View?, height: Int, toastType: String, undoInvoice: SignalEventHandler? = null) {

        if (rootView != null) {
            // Integer math takes 88% of the screen width. For example, 1080 gives 1080 * 88 / 100
            // = 950 pixels.
            val layoutWidth: Int = checkoutUtility.getScreenWidth() * 88 / 100
            val layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            val popUp = PopupWindow(layoutWidth, layoutHeight)
            val binding = CustomToastPaymentCcBinding.inflate(LayoutInflater.from(rootView.context))
            popUp.contentView = binding.root
            popUp.animationStyle = android.R.style.Animation_Toast
            val context = rootView.context
            // A toastType that matches no branch leaves the popup styled by the layout defaults
            // and never shown.
            when (toastType) {
                CHECKOUT_FACTURA_DELETE -> {
                    binding.cardViewPspToast.setCardBackgroundColor(context.resources.getColor(R.color.black_text))
                    binding.toastTextPayment.text = context.getString(R.string.txt_cancelled_invoice_request)
                    binding.toastImagePsp.setImageResource(R.drawable.ic_delete_white)
                    // This is the only branch that makes the undo label visible, so the click
                    // listener set below is meant for this type.
                    binding.txtUndo.visibility = View.VISIBLE
                    popUp.showAtLocation(rootView, Gravity.TOP, 0, height)
                }
                CHECKOUT_DELETE_CARD_TOAST -> {
                    binding.cardViewPspToast.setCardBackgroundColor(context.resources.getColor(R.color.error_security_red))
                    binding.toastTextPayment.text = context.getString(R.string.card_removed)
                    binding.toastImagePsp.setImageResource(R.drawable.ic_delete_white)
                    // Card removal and card change appear at the bottom edge. Every other type
                    // uses the top edge with the same height offset.
                    popUp.showAtLocation(rootView, Gravity.BOTTOM, 0, height)
                }
                CHECKOUT_CARD_MARKED_AS_FAV_SUCCESS -> {
                    binding.cardViewPspToast.setCardBackgroundColor(context.resources.getColor(R.color.black_text))
                    // The favourite-card results hide the icon entirely instead of swapping its
                    // image.
                    binding.toastImagePsp.visibility = View.GONE
                    binding.toastTextPayment.text = context.getString(R.string.mark_favourite_card_success)
                    popUp.showAtLocation(rootView, Gravity.TOP, 0, height)
                }
                CHECKOUT_CARD_MARKED_AS_FAV_FAILURE -> {
                    binding.cardViewPspToast.setCardBackgroundColor(context.resources.getColor(R.color.error_security_red))
                    binding.toastImagePsp.visibility = View.GONE
                    binding.toastTextPayment.text = context.getString(R.string.mark_fav_card_error_txt)
                    popUp.showAtLocation(rootView, Gravity.TOP, 0, height)
                }
                CHECKOUT_FACTURA_SAVED -> {
                    binding.cardViewPspToast.setCardBackgroundColor(context.resources.getColor(R.color.black_text))
                    binding.toastTextPayment.text = context.getString(R.string.saved_billing_info)
                    binding.toastImagePsp.setImageResource(R.drawable.icon_list_tick)
                    popUp.showAtLocation(rootView, Gravity.TOP, 0, height)
                }
                CHECKOUT_SELECT_ANOTHER_CARD_TOAST -> {
                    binding.cardViewPspToast.setCardBackgroundColor(context.resources.getColor(R.color.blue_dark_grey))
                    binding.toastTextPayment.text = context.getString(R.string.card_changed)
                    binding.toastImagePsp.setImageResource(R.drawable.ic_general_credit_card)
                    popUp.showAtLocation(rootView, Gravity.BOTTOM, 0, height)
                }
            }

            // Auto-dismiss the toast: 2 seconds for these types, 12 seconds for the rest
            when (toastType) {
                // These four types are the short-lived ones. The undoable invoice cancellation
                // therefore leaves only two seconds to tap undo.
                CHECKOUT_CARD_MARKED_AS_FAV_SUCCESS, CHECKOUT_FACTURA_SAVED, CHECKOUT_CARD_MARKED_AS_FAV_FAILURE, CHECKOUT_FACTURA_DELETE -> {
                    val scope = CoroutineScope(Dispatchers.Main)
                    scope.launch {
                        scope.launch {
                            delay(TimeUnit.SECONDS.toMillis(2))
                            popUp.dismiss()
                        }
                    }
                }
                else -> {
                    // This branch covers the card-removed and card-changed toasts, plus any
                    // unmatched type whose popup was never shown.
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(TimeUnit.SECONDS.toMillis(12))
                        popUp.dismiss()
                    }
                }
            }
            // Dismissing first closes the popup before the caller reacts. The signal carries Unit
            // and is skipped when no handler was passed.
            binding.txtUndo.setOnClickListener {
                popUp.dismiss()
                undoInvoice?.sendSignalEvent(Unit)
            }
        }
    }
}
