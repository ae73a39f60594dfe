/*
 * Drives the CMR card installment list request and its UI feedback. loadCmrInstallments asks the
 * view model for the list, and cmrInstallmentsEffect reacts to each state: progress while loading,
 * dismissal on success, and on error a cancelable dialog whose retry calls loadCmrInstallments
 * again, restarting the same cycle.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.R
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope

fun loadCmrInstallments(view: PaymentOptionsListFragmentV2, areCalledFromForcedExperience: MutableState<Boolean>){
    // Both leading arguments are null, and the forced-experience flag is read at call time, so a
    // retry uses whatever value that state holds then.
    view.paymentViewModel.getCMRCardInstallmentList(
        null,
        null,
        areCalledFromForcedExperience.value
    )
}

fun cmrInstallmentsEffect(
    scope: CoroutineScope,
    view: PaymentOptionsListFragmentV2,
    composeView: ComposeView,
    cmrInstallmentsResponseState: State<PaymentsResponseState<*>>,
    areCalledFromForcedExperience: MutableState<Boolean>
) {
    when (cmrInstallmentsResponseState.value) {
        is PaymentsResponseState.Loading -> view.showProgressDialog()
        is PaymentsResponseState.Success<*> ->  view.dismissProgressDialog()

        is PaymentsResponseState.Error -> {
            view.dismissProgressDialog()

            // Without a context no error dialog appears, but the progress dialog above is still
            // dismissed.
            composeView.context?.let {
                showErrorWithRetry(
                    context = it,
                    configureAction = {
                       loadCmrInstallments(view, areCalledFromForcedExperience)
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
