package com.welderel.checkout.payment.ui

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.databinding.FragmentPaymentOptionsCcV2Binding
import com.welderel.checkout.payment.EditRangePointListener
import com.welderel.checkout.payment.customview.PaymentCustomToast
import com.welderel.checkout.payment.event_handlers.SignalEventHandler
import com.welderel.checkout.payment.models.InvoiceUiState
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import core.mobile.common.ResponseState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentOptionsListFragmentV2 : BaseMvvmFragmentCC<FragmentPaymentOptionsCcV2Binding, PaymentViewModel>(),
    EditRangePointListener {
    lateinit var paymentCustomToast: PaymentCustomToast
    internal val undoInvoiceHandler: SignalEventHandler = SignalEventHandler()

    internal fun callDeleteCouponApi() {
        paymentViewModel.removeCoupon()
        // Same clearing as after save-for-later, so options are refetched without the removed
        // coupon.
        paymentViewModel.clearPaymentIntentIdAndOptionsList()
        paymentViewModel.getPaymentOptionsV2()
    }

    internal fun callSaveForLaterApi() {
        // Only the first incompatible delivery group is saved for later; an empty list or null
        // cartLineIds does nothing.
        val cartLineIds = paymentViewModel.incompatibleDeliveryGroupsForCoupon.getOrNull(0)?.cartLineIds
        if (cartLineIds != null) {
            // Observing with viewLifecycleOwner stops state updates once the view is destroyed.
            deliveryOptionsViewModel.saveForLater(paymentViewModel.incompatibleDeliveryGroupsForCoupon.getOrNull(0)?.deliveryGroupId.toString(), cartLineIds, true).observe(viewLifecycleOwner, { state ->
                when (state) {
                    is ResponseState.Loading -> {
                        showProgressDialog()
                    }
                    is ResponseState.Success -> {
                        dismissProgressDialog()
                        // The payment intent id and options list are cleared before refetching, so
                        // the new list reflects the removed items.
                        paymentViewModel.clearPaymentIntentIdAndOptionsList()
                        paymentViewModel.getPaymentOptionsV2()
                    }
                    is ResponseState.Error -> {
                        dismissProgressDialog()
                        showToast(R.string.unknown_error)
                    }
                }
            })
        }
    }

    private fun collectPagoDateChangeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.pagoChangeDateEventHandler.flow.collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        dismissProgressDialog()
                    }

                    is ResponseState.Error -> {
                        dismissProgressDialog()
                        showToast(R.string.unknown_error)
                    }

                    is ResponseState.Loading -> {
                        showProgressDialog()
                    }
                }
            }
        }
    }

    internal fun deleteFactura() {
        // The cast throws if invoiceUiState holds null, so this must only run after the invoice
        // state has been set.
        paymentViewModel.invoiceUiState.value =
            (paymentViewModel.invoiceUiState.value as InvoiceUiState).copy(
                showBottomShortToast = true
            )
        viewLifecycleOwner.lifecycleScope.launch {
            // The toast gets undoInvoiceHandler, so the delete can be undone from the toast while
            // the timer below runs.
            paymentCustomToast.show(
                viewDataBinding?.fragment, Toast.LENGTH_SHORT,
                "FACTURA_DELETE", undoInvoiceHandler
            )

            // The removal runs on the main dispatcher; this coroutine waits for it to finish.
            val job = CoroutineScope(Dispatchers.Main).launch {
                paymentViewModel.showInvoiceInProgress.value = true
                paymentViewModel.setSevenSecondsTimer(shouldCallRemoveInvoice = true)
            }
            job.join()
        }
    }

    internal fun deleteFacturaData() {
        // Deletion starts only once a network connection is available.
        doOnNetworkConnected { deleteFactura() }
    }

    private fun clearArguments() {
        arguments?.remove("CARD_ACTION")
    }
}
