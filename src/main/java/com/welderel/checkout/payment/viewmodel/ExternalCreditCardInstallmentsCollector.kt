/*
 * Handles the external credit card installments response. On Success it tracks a sidebar-open
 * action, stores the installment list and opens the bottom sheet. It then seeds the local
 * selection from the committed selection and only afterwards emits Success(Unit). Loading is
 * re-emitted as the Loading object, Error is logged to analytics and forwarded, and Idle does
 * nothing.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.InstallmentViewState
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class ExternalCreditCardInstallmentsCollector(private val viewModel: PaymentViewModel) :
    FlowCollector<PaymentsResponseState<InstallmentViewState>> {

    override suspend fun emit(response: PaymentsResponseState<InstallmentViewState>) {
        when (response) {
            is PaymentsResponseState.Success<InstallmentViewState> -> {
                viewModel.checkoutAnalyticsHelper.trackAction("sidebar-open", hashMapOf("sidebar-open" to "1"))
                viewModel.installments.value = response.response.installments
                viewModel.showInstallmentBottomSheet.value = true
                // The local choice is overwritten from the committed choice each time this runs,
                // so a local pick that was never committed is replaced by the committed one.
                viewModel.localSelectedInstallment.value = viewModel.selectedInstallment.value
                viewModel.localSelectedDeferredMonth.value = viewModel.selectedDeferredMonth.value
                // This emission comes last, so an observer reacting to Success finds the
                // installments, the sheet flag and the local selection already set.
                viewModel.mutableGetExternalCcInstallmentsResponseState.emit(PaymentsResponseState.Success(Unit))
            }

            is PaymentsResponseState.Loading -> {
                viewModel.mutableGetExternalCcInstallmentsResponseState.emit(PaymentsResponseState.Loading)
            }

            is PaymentsResponseState.Error -> {
                viewModel.checkoutAnalyticsHelper.errorAnalytics(
                    endpoint = "PAYMENT_GET_CREDIT_CARD_INSTALLMENTS",
                    httpCode = response.httpCode,
                    errorBody = response.errorBody
                )
                viewModel.mutableGetExternalCcInstallmentsResponseState.emit(response)
            }

            is PaymentsResponseState.Idle -> {
            }

        }
    }
}
