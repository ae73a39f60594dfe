/*
 * Requests external credit-card installments and mirrors the request state in the UI.
 * loadExternalCcInstallments calls the view model, and externalCcInstallmentsEffect shows progress
 * while loading, dismisses it on success, and on error offers a cancelable dialog whose retry
 * repeats that request.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.R
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope

fun loadExternalCcInstallments(view: PaymentOptionsListFragmentV2){
    view.paymentViewModel.getExternalCreditCardInstallmentList()
}

fun externalCcInstallmentsEffect(
    scope: CoroutineScope,
    view: PaymentOptionsListFragmentV2,
    composeView: ComposeView,
    externalCcInstallmentsResponseState: State<PaymentsResponseState<*>>
) {
    when (externalCcInstallmentsResponseState.value) {
        is PaymentsResponseState.Loading -> view.showProgressDialog()
        is PaymentsResponseState.Success<*> ->  view.dismissProgressDialog()

        is PaymentsResponseState.Error -> {
            // Dismissal comes before the context check, so the spinner goes away even when no
            // error dialog can be shown.
            view.dismissProgressDialog()

            composeView.context?.let {
                // The retry takes no arguments, so each attempt repeats the identical request.
                showErrorWithRetry(
                    context = it,
                    configureAction = {
                        loadExternalCcInstallments(view)
                    },
                    primaryActionText = view.getString(R.string.retry),
                    title = R.string.payment_moving_to_cart_title,
                    message = R.string.system_error_occurred,
                    hasPrimaryButton = true,
                    isCancelable = true
                )
            }
        }

        is PaymentsResponseState.Idle -> { /* no op */ }
    }
}
