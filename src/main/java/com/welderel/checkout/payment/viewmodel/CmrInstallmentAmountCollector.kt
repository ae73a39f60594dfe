/*
 * Collects the installment-amount response for one chosen installment and deferred option, and
 * writes the result into the view model's local selection and response state. Loading is passed
 * through unchanged. Success and Error both set the local installment and deferred month before
 * emitting, so observers of the response state find the selection already updated. Idle does
 * nothing.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.Amount
import kotlinx.coroutines.flow.FlowCollector

internal class CmrInstallmentAmountCollector(
    private val viewModel: PaymentViewModel, private val installment: Installment, private val deferredOption: Int
) : FlowCollector<PaymentsResponseState<Amount>> {

    override suspend fun emit(response: PaymentsResponseState<Amount>) {
        when (response) {
            is PaymentsResponseState.Loading -> viewModel.mutableGetCmrInstallmentAmountResponseState.emit(response)

            is PaymentsResponseState.Success -> {

                // The returned amount goes into a copy of the installment; the installment held by
                // this collector keeps its own amount.
                viewModel.localSelectedInstallment.value = installment.copy(amount = response.response)
                viewModel.localSelectedDeferredMonth.value = deferredOption
                // Success carries Unit, not the amount, so observers must read the amount from
                // localSelectedInstallment, which is set above.
                viewModel.mutableGetCmrInstallmentAmountResponseState.emit(PaymentsResponseState.Success(Unit))
            }

            is PaymentsResponseState.Error -> {
                viewModel.checkoutAnalyticsHelper.errorAnalytics(
                    endpoint = "PAYMENT_POST_GET_CMR_CARD_INSTALLMENT_AMOUNT",
                    httpCode = response.httpCode,
                    errorBody = response.errorBody
                )
                // On error the selection still moves to the chosen installment and deferred
                // option, keeping whatever amount the installment already carried.
                viewModel.localSelectedInstallment.value = installment
                viewModel.localSelectedDeferredMonth.value = deferredOption
                viewModel.mutableGetCmrInstallmentAmountResponseState.emit(response)
            }

            is PaymentsResponseState.Idle -> {
            }
        }
    }
}
