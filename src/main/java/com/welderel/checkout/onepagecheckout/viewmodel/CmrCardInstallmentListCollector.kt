/*
 * Handles the CMR card installment list response and seeds the local installment choice from it.
 * On success it stores the list and sets whether the installment bottom sheet shows. It then picks
 * the local installment and deferred month, either from the constructor arguments or from the
 * current selection. Loading, Success and Error each end by emitting a status into the shared
 * response flow, with Success carrying Unit instead of the data.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.InstallmentViewState
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class CmrCardInstallmentListCollector(
    private val viewModel: OnePageCheckoutViewModel,
    private val showBottomSheet: Boolean,
    private val installment: Installment?,
    private val deferredOption: Int?
) : FlowCollector<PaymentsResponseState<InstallmentViewState>> {
    override suspend fun emit(value: PaymentsResponseState<InstallmentViewState>) {
        when (value) {
            is PaymentsResponseState.Loading -> {
                viewModel.mutableGetCmrInstallmentsResponseState.emit(PaymentsResponseState.Loading)
            }

            is PaymentsResponseState.Success -> {
                viewModel.installments.value = value.response.installments
                viewModel.showInstallmentBottomSheet.value = showBottomSheet
                if (showBottomSheet) {
                    viewModel.markInstallmentModalOpened()
                }
                
                // This path needs both arguments to be non-null. If only one is given, the code
                // takes the current-selection branch. Matching is by installment count only, so
                // the response's entry replaces the given one, with the response's own other
                // fields. With no match, the given installment is kept as it is.
                if (installment != null && deferredOption != null) {
                    // A specific installment was given: prefer the matching entry from the response
                    val matchingInstallment =
                        value.response.installments
                            .firstOrNull {
                                installment.installment == it.installment
                            }

                    if (matchingInstallment != null) {
                        viewModel.localSelectedInstallment.value = matchingInstallment
                    } else {
                        viewModel.localSelectedInstallment.value = installment
                    }
                    viewModel.localSelectedDeferredMonth.value = deferredOption
                } else {
                    // No specific installment given - initialize from the current selection
                    val firstInstallment = value.response.installments.getOrNull(0)
                    // A selection counts as made when the current installment is not 1 or the
                    // deferred month is not 0. For example, installment 6 with month 0 looks up
                    // the entry with count 6. Installment 1 with month 0 takes the first entry. An
                    // empty list, or no entry with the selected count, gives null.
                    val defaultInstallment = firstInstallment?.let { `default` ->
                        if (viewModel.selectedInstallment.value.installment != 1 ||
                            viewModel.selectedDeferredMonth.value != 0
                        ) {
                            // An installment was previously selected - maintain that selection
                            value.response.installments.firstOrNull { it.installment == viewModel.selectedInstallment.value.installment }
                        } else {
                            // Fall back to the first installment of the response
                            `default`
                        }
                    }

                    // When nothing resolves, the local installment and month keep their earlier
                    // values.
                    defaultInstallment?.let { defaultInstallmentValue ->
                        viewModel.localSelectedInstallment.value = defaultInstallmentValue
                        viewModel.localSelectedDeferredMonth.value = viewModel.selectedDeferredMonth.value
                    }
                }
                viewModel.mutableGetCmrInstallmentsResponseState.emit(PaymentsResponseState.Success(Unit))
            }

            is PaymentsResponseState.Error -> {
                viewModel.onePageAnalyticsHelper.errorAnalytics(
                    "PAYMENT_GET_CMR_CARD_INSTALLMENTS",
                    value.httpCode,
                    value.errorBody,
                )

                viewModel.mutableGetCmrInstallmentsResponseState.emit(value)
            }

            is PaymentsResponseState.Idle -> {}
        }
    }
}
