package com.welderel.checkout.payment.ui

import android.content.DialogInterface
import android.view.View
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import com.welderel.checkout.cart.util.showCompleteOutOfStockForPaymentreservation
import com.welderel.checkout.cart.util.showPartialOutOfStockForPaymentReservation
import com.welderel.checkout.cart.util.showPuntosRevalidationRequiredDialog
import com.welderel.checkout.databinding.FragmentPaymentOptionsCcV2Binding
import com.welderel.checkout.payment.EditRangePointListener
import com.welderel.checkout.payment.transaction.TransactionEvent
import com.welderel.checkout.payment.ui.adapter.ReservationAlertProductDeliveryDetailAdapter
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.shipping.model.ReservedDeliveryGroup

// Excerpt of the payment options fragment: reservation, stock and coupon alert dialogs and their callbacks.
// Members used here but declared elsewhere in the class:
//   val paymentViewModel: PaymentViewModel
//   private fun openPuntosValidationFragment()
class PaymentOptionsListFragmentV2 : BaseMvvmFragmentCC<FragmentPaymentOptionsCcV2Binding, PaymentViewModel>(), EditRangePointListener {

    private lateinit var cartLockPopupDialog: CartPopupDialog

    /**
     * Every exit from the insufficient card popup cancels the CREATE_ORDER transaction. The
     * positive and negative buttons behave the same.
     */
    private fun showInsufficientCardPopupNegative(v: PaymentOptionsListFragmentV2, view: View) {
        v.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
        v.cartLockPopupDialog.dismiss()
    }

    private fun showInsufficientCardPopupPositive(v: PaymentOptionsListFragmentV2, view: View) {
        v.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
        v.cartLockPopupDialog.dismiss()
    }

    /**
     * Cancel and dismiss only cancel the transaction, since the dialog is already closing.
     */
    private fun showInsufficientCardPopupCancel(v: PaymentOptionsListFragmentV2) {
        v.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
    }

    private fun showInsufficientCardPopupDismiss(v: PaymentOptionsListFragmentV2, di: DialogInterface) {
        v.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
    }

    fun showPuntosRevalidationRequiredAlertDialog() {
        val context = context

        // Without an attached context, no dialog is shown and the alert is dropped.
        context?.let {
            it.showPuntosRevalidationRequiredDialog(
                okListener = { openPuntosValidationFragment() },
                cancelListener = ::showPuntosRevalidationRequiredAlertDialogIgnore,
                null,
                cartId = coreUserProfileHelper.getCartId(),
                sessionDate = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
            )
        }
    }

    // Nothing to do when the revalidation alert is cancelled.
    private fun showPuntosRevalidationRequiredAlertDialogIgnore() {
    }

    fun showRemoveCouponConfirmationDialog() {
        val context = context

        context?.let { context ->
            CartPopupDialog(context, R.string.delete_coupon).also { dialog ->
                dialog.setDescription(catalystTitleConfig.deleteCoupon ?: getString(R.string.delete_coupon_message))
                dialog.setIconRes(R.drawable.ic_info_yellow)
                dialog.addButtons(
                    isResponsiveLayout = false,
                    getString(R.string.delete) to View.OnClickListener { view ->
                        dismissRemoveCouponAndRemove(dialog, this@PaymentOptionsListFragmentV2, view)
                    }
                )
                dialog.show()
            }
        }
    }

    private fun dismissRemoveCouponAndRemove(dialog: CartPopupDialog, v: PaymentOptionsListFragmentV2, view: View) {
        // The dialog is closed before the coupon removal starts.
        dialog.dismiss()
        v.paymentViewModel.removeCoupon()
    }

    private fun showReservationAlertPopup(
        alerts: List<Alert> = listOf(),
        reservedDeliveryGroupList: List<ReservedDeliveryGroup>? = listOf(),
        showNormalReservationDialog: Boolean = false,
        shippingErrorCode: String? = null
    ) {
        // Order matters: inventory shortage wins over capacity shortage, which wins over any other
        // shipping error. A code can arrive either in the alerts or as shippingErrorCode, and both
        // are checked at each step.
        when {
            alerts.any { it.alertCode == "Inventory Shortage" } || shippingErrorCode == "Inventory Shortage" -> {
                showInventoryShortageTotal(alerts)
            }

            alerts.any { it.alertCode == "Capacity Shortage" } || shippingErrorCode == "Capacity Shortage" -> {
                showCapacityShortage(reservedDeliveryGroupList, showNormalReservationDialog)
            }

            // Any non-empty shippingErrorCode not matched above lands here, as does a general
            // shipping error in the alerts.
            PaymentUtil.hasGeneralShippingError(alerts) || shippingErrorCode.orEmpty().isNotEmpty() -> {
                val reservationErrors = checkoutFirebaseHelper.applyCouponErrorConfig().reservationErrors
                // Only the first alert's code is looked up, then shippingErrorCode. A null config
                // list or no match leaves apiErrorItem null, and the default texts are used.
                val apiErrorItem =
                    reservationErrors?.find { it?.backendErrorCode == alerts.firstOrNull()?.alertCode }
                        ?: reservationErrors?.find { it?.backendErrorCode == shippingErrorCode }
                val bodyMessage = if (apiErrorItem?.alertMessage.isNullOrEmpty()) {
                    getString(R.string.reservation_shipping_error)
                } else {
                    apiErrorItem?.alertMessage.orEmpty()
                }

                context?.let { it ->
                    it.showCompleteOutOfStockForPaymentreservation(
                        headerMessage = R.string.error_we_are_sorry,
                        bodyMessage = bodyMessage,
                        btnName = apiErrorItem?.buttonText ?: getString(R.string.return_to_shipping_page),
                        showIco = true,
                        clickListener = ::navigateToCartFromAlert,
                        cartId = coreUserProfileHelper.getCartId(), sessionDate = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                    )
                }
            }

            else -> {
                // Fallback for any case not matched above. The same card check picks the Banco
                // Welderel failure text, and an unset message gives an empty body.
                val isGiftCardOrDebitCard = paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.GIFT_CARD || paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD
                context?.let {
                    it.showCompleteOutOfStockForPaymentreservation(
                        headerMessage = if (isGiftCardOrDebitCard) R.string.problem_with_purchase else R.string.something_not_right,
                        bodyMessage = if (isGiftCardOrDebitCard) {
                            catalystTitleConfig.paymentSystematicFailureMessageBancoWelderel.orEmpty()
                        } else {
                            catalystTitleConfig.paymentSystematicFailureMessage.orEmpty()
                        },
                        btnName = getString(R.string.try_again_payment),
                        showIco = true,
                        clickListener = ::navigateToCartFromAlert,
                        cartId = coreUserProfileHelper.getCartId(),
                        sessionDate = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                    )
                }
            }
        }
    }

    private fun showCapacityShortage(
        reservedDeliveryGroupList: List<ReservedDeliveryGroup>?,
        showNormalReservationDialog: Boolean
    ) {
        val bodyMessage = (if (paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.GIFT_CARD || paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD) {
            catalystTitleConfig.paymentCapacityShortageMessageBancoWelderel
        } else {
            catalystTitleConfig.paymentCapacityShortageMessage
        }).takeIf { !it.isNullOrEmpty() } ?: getString(R.string.reservation_capacity_shortage_error)
        // The flag picks the plain dialog over the per-group detail dialog. Both end by returning
        // to the cart.
        if (showNormalReservationDialog) {
            context?.let { context ->
                context.showCompleteOutOfStockForPaymentreservation(
                    headerMessage = R.string.problem_with_purchase,
                    bodyMessage = bodyMessage,
                    btnName = getString(R.string.change_date),
                    showIco = true,
                    clickListener = ::navigateToCartFromAlert,
                    cartId = coreUserProfileHelper.getCartId(), sessionDate = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                )
            }
        } else {
            context?.let { it ->
                ReservationAlertPopUpDialog(
                    context = it,
                    title = R.string.choose_another_delivery_date
                ).also { dialog ->
                    dialog.setDescription(bodyMessage, false)
                    dialog.setIconRes(R.drawable.ic_yellow_alert)
                    // Back and outside touches are blocked, so the close icon and the button are
                    // the only ways out, and both go to the cart.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCloseClickListener {
                        dialog.dismiss()
                        navigateToCartFromAlert()
                    }
                    // More than one affected delivery group switches the product title.
                    dialog.setProductAvailableTitle(paymentViewModel.getReservedDeliveryGroupListCapacityError(reservedDeliveryGroupList).size > 1)
                    dialog.setRecyclerView(
                        paymentViewModel.getReservedDeliveryGroupListCapacityError(reservedDeliveryGroupList) as ArrayList<ReservedDeliveryGroup>,
                        ReservationAlertProductDeliveryDetailAdapter(paymentViewModel, checkoutUtility)
                    )
                    dialog.addButtons(
                        getString(R.string.change_date) to View.OnClickListener {
                            dialog.dismiss()
                            navigateToCartFromAlert()
                        }
                    )
                    dialog.show()
                }
            }
        }
    }

    private fun showInventoryShortageTotal(alerts: List<Alert>) {
        // Total shortage only when the number of shortage alerts equals the cart size. For
        // example, 3 alerts and 3 products shows the total dialog; 2 alerts and 3 products shows
        // the partial one. With no such alerts, an empty cart also counts as total.
        if (alerts.count { it.alertCode == "Inventory Shortage" } == paymentViewModel.mutableListOfCartProducts.value.size) {
            context?.let {
                it.showCompleteOutOfStockForPaymentreservation(
                    headerMessage = R.string.error_we_are_sorry,
                    bodyMessage = catalystTitleConfig.paymentInventoryShortageMessage ?: getString(R.string.reservation_inventory_shortage_total_error),
                    btnName = getString(R.string.btn_continue_purchase),
                    showIco = true,
                    clickListener = ::navigateToCartFromAlert,
                    cartId = coreUserProfileHelper.getCartId(),
                    sessionDate = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                )
            }
        } else {
            // Gift card and debit card payments use the Banco Welderel text. A null or empty
            // config value falls back to the resource string.
            val bodyMessage = (if (paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.GIFT_CARD || paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD) {
                catalystTitleConfig.bancoWelderelInventoryPartialErrorMessage
            } else {
                catalystTitleConfig.paymentInventoryPartialErrorMessage
            }).takeIf { !it.isNullOrEmpty() } ?: getString(R.string.reservation_inventory_shortage_partial_error)
            // The shortage count and the cart size fill the format, then a space and the body
            // message follow. For example, 2 shortage alerts in a 5-product cart pass 2 and 5.
            val header = String.format(
                getString(R.string.partial_products_not_available_description_formatter_payment),
                alerts.count { it.alertCode == "Inventory Shortage" },
                paymentViewModel.mutableListOfCartProducts.value.size
            ) + " " + bodyMessage
            // Only shortage alerts are resolved to products. The same list feeds both the dialog
            // and the removal callback.
            val productsWithoutStockList = paymentViewModel.getProductsFromAlert(alerts.filter { it.alertCode == "Inventory Shortage" })
            context?.let {
                it.showPartialOutOfStockForPaymentReservation(
                    headerMessage = R.string.error_we_are_sorry,
                    products = productsWithoutStockList,
                    bodyMessage = header,
                    removeItemFunction = {
                        removeProductNoQuantity(productsWithoutStockList)
                    },
                    clickListener = ::navigateToCartFromAlert,
                    catalystTitleConfig = catalystTitleConfig,
                    cartId = coreUserProfileHelper.getCartId(),
                    sessionDate = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss"),
                    true
                )
            }
        }
    }

    /**
     * The action buttons of these dialogs share this one exit to the cart.
     */
    private fun navigateToCartFromAlert() {
        navigateToCart()
    }
}
