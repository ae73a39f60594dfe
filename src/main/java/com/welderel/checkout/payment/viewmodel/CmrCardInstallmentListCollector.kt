/*
 * Turns each state of the CMR card installment request into updates on the shared
 * PaymentViewModel, then relays a matching state on its installments response flow. On success it
 * publishes the installment list and opens the bottom sheet. It then sets the local installment
 * and deferred month, either from the installment and deferred option passed in or from the view
 * model's current selection. Loading is forwarded as Loading, errors are reported to analytics and
 * forwarded unchanged, and Idle is ignored. The local values are written before Success(Unit) is
 * emitted, so a listener reacting to that success finds them already set.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.InstallmentViewState
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class CmrCardInstallmentListCollector(
    private val viewModel: PaymentViewModel,
    private val installment: Installment?,
    private val deferredOption: Int?,
) : FlowCollector<PaymentsResponseState<InstallmentViewState>> {

    override suspend fun emit(
        state: PaymentsResponseState<InstallmentViewState>
    ) {
        when(state){
            is PaymentsResponseState.Success -> {
                viewModel.installments.value = state.response.installments
                viewModel.showInstallmentBottomSheet.value = true
                // Both constructor values must be non-null to take this branch; a null
                // deferredOption alone sends control to the fallback, even when installment is
                // set.
                if(installment!=null && deferredOption!=null){
                    val selectedInstallment = state.response.installments.find {
                        installment.installment == it.installment
                    }
                    // When the passed installment's count is not in the new list, the passed
                    // object itself is kept, so the earlier choice survives a changed response.
                    if (selectedInstallment!=null) {
                        viewModel.localSelectedInstallment.value = selectedInstallment
                    } else {
                        viewModel.localSelectedInstallment.value = installment
                    }
                    viewModel.localSelectedDeferredMonth.value = deferredOption
                }else{
                    val primaryInstallment = state.response.installments.getOrNull(0)
                    // The first entry is used only when the current selection is 1 installment
                    // with 0 deferred months; for example, with that selection and a list of [3,
                    // 6], the local values become 3 and 0.
                    if (primaryInstallment!=null
                        && viewModel.selectedInstallment.value.installment == 1
                        && viewModel.selectedDeferredMonth.value == 0) {
                        viewModel.localSelectedInstallment.value = primaryInstallment
                        viewModel.localSelectedDeferredMonth.value = 0
                    } else {
                        val selectedInstallment = state.response.installments.find {
                            it.installment == viewModel.selectedInstallment.value.installment
                        }
                        // If the selected installment count is missing from the list, neither
                        // local value is written, so both keep what they held before.
                        if (selectedInstallment!=null) {
                            viewModel.localSelectedInstallment.value = selectedInstallment
                            viewModel.localSelectedDeferredMonth.value =
                                viewModel.selectedDeferredMonth.value
                        }
                    }
                }
                // Sent on every success, matching the bottom sheet opened above.
                viewModel.checkoutAnalyticsHelper.trackAction(
                    "sidebar-open",
                    hashMapOf("sidebar-open" to "1")
                )
                viewModel.mutableGetCmrInstallmentsResponseState.emit(PaymentsResponseState.Success(Unit))
            }
            is PaymentsResponseState.Loading -> {
                viewModel.mutableGetCmrInstallmentsResponseState.emit(PaymentsResponseState.Loading)
            }
            is PaymentsResponseState.Error -> {
                viewModel.checkoutAnalyticsHelper.errorAnalytics(
                    "PAYMENT_GET_CMR_CARD_INSTALLMENTS",
                    state.httpCode,
                    state.errorBody
                )
                viewModel.mutableGetCmrInstallmentsResponseState.emit(state)
            }
            is PaymentsResponseState.Idle -> {}
        }
    }
}
