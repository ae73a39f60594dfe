/*
 * Handles the external credit card installment list. On success it stores the installments, always
 * shows the installment bottom sheet and marks it opened, then copies the current installment and
 * deferred month into the local selection. Unlike the CMR list path, no argument picks the
 * default, and the current installment is not matched against the new list. Loading, Success as
 * Unit and unchanged errors go to the external card response flow, errors after analytics logging.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.checkout.payment.viewstate.InstallmentViewState
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class ExternalCreditCardInstallmentsCollector(
    private val viewModel: OnePageCheckoutViewModel,
) : FlowCollector<PaymentsResponseState<InstallmentViewState>> {
    override suspend fun emit(value: PaymentsResponseState<InstallmentViewState>) {
        when (value) {
            is PaymentsResponseState.Loading -> {
                viewModel.mutableGetExternalCcInstallmentsResponseState.emit(PaymentsResponseState.Loading)
            }

            is PaymentsResponseState.Success -> {
                viewModel.installments.value = value.response.installments
                viewModel.showInstallmentBottomSheet.value = true
                viewModel.markInstallmentModalOpened()
                // For external credit cards, always use current main values as defaults
                viewModel.localSelectedInstallment.value = viewModel.selectedInstallment.value
                viewModel.localSelectedDeferredMonth.value = viewModel.selectedDeferredMonth.value
                // Emitted last, so observers see the list and local selection already set.
                viewModel.mutableGetExternalCcInstallmentsResponseState.emit(PaymentsResponseState.Success(Unit))
            }

            is PaymentsResponseState.Error -> {
                viewModel.onePageAnalyticsHelper.errorAnalytics(
                    "PAYMENT_GET_CREDIT_CARD_INSTALLMENTS",
                    value.httpCode,
                    value.errorBody,
                )
                viewModel.mutableGetExternalCcInstallmentsResponseState.emit(value)
            }

            is PaymentsResponseState.Idle -> {
                // Do nothing for idle state
            }
        }
    }
}
