/*
 * Turns the external credit card installments response state into fragment UI effects: a progress
 * dialog while loading, its dismissal on success, and a retry dialog on error. collect reads the
 * Compose State value once per call, so it must be called again whenever that state changes. The
 * companion's retry action asks the fragment's view model to request the installments again.
 */
package com.welderel.checkout.onepagecheckout

import androidx.compose.runtime.State
import com.welderel.checkout.R
import com.welderel.checkout.payment.ui.showErrorWithRetry
import com.welderel.checkout.payment.viewstate.PaymentsResponseState

/**
 * Reacts to the external credit card installments response: shows the progress dialog while
 * loading, hides it when done and offers a retry dialog on error.
 */
internal class ExternalCcInstallmentsCollector(
    private val fragment: OnePageCheckoutFragment,
    private val externalCcInstallmentsResponseState: State<PaymentsResponseState<*>>,
) {
    fun collect() {
        // Idle changes nothing, so any progress dialog already showing stays open.
        when (val state = externalCcInstallmentsResponseState.value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()

            is PaymentsResponseState.Success -> {
                fragment.dismissProgressDialog()
            }

            is PaymentsResponseState.Error -> {
                // The progress dialog is dismissed first so it does not stay under the error
                // dialog.
                fragment.dismissProgressDialog()
                // With no context, for example once the fragment is detached, the error produces
                // no dialog.
                fragment.context?.let {
                    // The dialog can be cancelled, and its retry button calls
                    // requestExternalCcInstallments with this same fragment.
                    showErrorWithRetry(
                        context = it,
                        configureAction = {
                            ExternalCcInstallmentsCollector.requestExternalCcInstallments(fragment)
                        },
                        primaryActionText = fragment.getString(R.string.retry),
                        title = R.string.payment_moving_to_cart_title,
                        message = R.string.system_error_occurred,
                        hasPrimaryButton = true,
                        isCancelable = true
                    )
                }
            }

            is PaymentsResponseState.Idle -> Unit
        }
    }

    companion object {
        /**
         * Retry action: fetches the external credit card installments again.
         */
        internal fun requestExternalCcInstallments(f: OnePageCheckoutFragment) {
            f.onePageCheckoutViewModel.getExternalCreditCardInstallments()
        }
    }
}
