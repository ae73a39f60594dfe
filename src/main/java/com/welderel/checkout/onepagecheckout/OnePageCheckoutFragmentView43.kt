/*
 * Handles the response state of the installment-list request. Loading shows the progress dialog,
 * and Success and Error dismiss it. On error, a cancelable dialog offers a retry that requests the
 * list again through the view model, and Idle does nothing.
 */
package com.welderel.checkout.onepagecheckout

import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.payment.ui.showErrorWithRetry
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class OnePageCheckoutFragmentView43(
    private val fragment: OnePageCheckoutFragment,
    private val getCmrInstallmentsResponseStateDelegate: State<PaymentsResponseState<*>>,
    private val areInstallmentsCalledFromForcedExperienceDelegate: MutableState<Any?>,
) {
    suspend fun CoroutineScope.invoke() {
        // The state is read through a fragment helper from the State delegate each time this runs.
        // The `when` covers the four response states.
        when (val state = OnePageCheckoutFragment.onePageCheckoutFragmentViewLambda44(getCmrInstallmentsResponseStateDelegate)) {
            is PaymentsResponseState.Loading -> {
                fragment.showProgressDialog()
            }

            is PaymentsResponseState.Success -> {
                fragment.dismissProgressDialog()
            }

            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                fragment.context?.let {
                    showErrorWithRetry(
                        context = it,
                        configureAction = { loadCmrInstallments(fragment, areInstallmentsCalledFromForcedExperienceDelegate) },
                        primaryActionText = fragment.getString(CheckoutResourceIds.string.retry),
                        title = CheckoutResourceIds.string.payment_moving_to_cart_title,
                        message = CheckoutResourceIds.string.system_error_occurred,
                        hasPrimaryButton = true,
                        isCancelable = true,
                    )
                }
            }

            is PaymentsResponseState.Idle -> {

            }
        }
    }

    companion object {
        /**
         * The request passes null for installment and for deferredOption, and forwards only the
         * forced-experience flag read from the delegate.
         */
        private fun loadCmrInstallments(
            fragment: OnePageCheckoutFragment, areInstallmentsCalledFromForcedExperienceDelegate: MutableState<Any?>,
        ) {
            fragment.onePageCheckoutViewModel.getCMRCardInstallmentList(
                installment = null,
                deferredOption = null,
                areInstallmentsCalledFromForced = OnePageCheckoutFragment.onePageCheckoutFragmentViewLambda42(areInstallmentsCalledFromForcedExperienceDelegate),
            )
        }
    }}
