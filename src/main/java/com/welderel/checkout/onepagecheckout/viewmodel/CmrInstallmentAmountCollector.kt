/*
 * Turns the CMR installment amount response into the local installment selection. Success stores a
 * copy of the given installment carrying the returned amount, along with the deferred month. Error
 * logs analytics and still stores the installment unchanged with the month, so the local choice
 * follows the given pick either way. Loading and Error go to the shared flow unchanged, Success
 * goes as Unit, and any other state is dropped.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.Amount
import kotlinx.coroutines.flow.FlowCollector

internal class CmrInstallmentAmountCollector(
    private val viewModel: OnePageCheckoutViewModel,
    private val installment: Installment,
    private val deferredOption: Int
) : FlowCollector<PaymentsResponseState<Amount>> {
    override suspend fun emit(value: PaymentsResponseState<Amount>) {
        when (value) {
            is PaymentsResponseState.Loading -> {
                viewModel.mutableGetCmrInstallmentAmountResponseState.emit(value)
            }

            is PaymentsResponseState.Success -> {
                viewModel.localSelectedInstallment.value =
                    installment.copy(amount = value.response)
                viewModel.localSelectedDeferredMonth.value = deferredOption

                viewModel.mutableGetCmrInstallmentAmountResponseState.emit(PaymentsResponseState.Success(Unit))
            }

            is PaymentsResponseState.Error -> {
                viewModel.onePageAnalyticsHelper.errorAnalytics(
                    "PAYMENT_POST_GET_CMR_CARD_INSTALLMENT_AMOUNT",
                    value.httpCode,
                    value.errorBody,
                )
                viewModel.localSelectedInstallment.value = installment
                viewModel.localSelectedDeferredMonth.value = deferredOption
                viewModel.mutableGetCmrInstallmentAmountResponseState.emit(value)
            }

            else -> {
                // Do nothing
            }
        }
    }
}
