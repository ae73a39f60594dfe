/*
 * Reflects the state of a save-card request. The progress dialog is shown while loading and hidden
 * on success or error. A success whose card type is CMR_CREDIT_CARD shows a short success alert
 * through the view model's toast state. Other card types succeed without a message. Errors are
 * passed to the fragment's own save-card error handler.
 */
package com.welderel.checkout.payment.ui

import app.alert.AlertDuration
import app.design.AlertVariant
import com.welderel.checkout.R
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.converters.PaymentOptionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SaveCardStateCollector(
    private val fragment: PaymentOptionsListFragmentV2,
    private val scope: CoroutineScope
) :
    FlowCollector<PaymentsResponseState<PaymentOptionType>> {
    override suspend fun emit(value: PaymentsResponseState<PaymentOptionType>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> {
                fragment.dismissProgressDialog()
                when (value.response) {
                    PaymentOptionType.CMR_CREDIT_CARD -> {
                        // The message comes from a string resource and needs a context, so a
                        // detached fragment shows no alert. The collector's scope is the scope
                        // handed to show.
                        fragment.context?.let {
                            fragment.paymentViewModel.toastState.show(
                                it.getString(R.string.cmr_credit_card_saved),
                                AlertVariant.SUCCESS,
                                AlertDuration.Short,
                                scope
                            )
                        }
                    }

                    else -> {}
                }
            }

            is PaymentsResponseState.Error -> {
                // The dialog is hidden before the error is handed to the fragment's handler.
                fragment.dismissProgressDialog()
                fragment.handleSaveCardResponseStateError(value)
            }

            is PaymentsResponseState.Idle -> {}
        }
    }
}
