/*
 * Applies the answer of an installment update. A success commits the choice to the view model and
 * updates the selected card's row. Errors go to analytics and to the result flow. deferredMonths
 * is the index of the chosen deferred option, and deferredMonthsValue is its month count.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.models.CardView
import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateInstallmentCollector(
    private val viewModel: PaymentViewModel,
    private val installment: Installment,
    private val deferredMonths: Int,
    private val deferredMonthsValue: Int,
) : FlowCollector<PaymentsResponseState<Unit>> {

    override suspend fun emit(value: PaymentsResponseState<Unit>) {

        when (value) {

            is PaymentsResponseState.Loading -> viewModel.mutableUpdateInstallmentResponseState.emit(
                PaymentsResponseState.Loading
            )

            is PaymentsResponseState.Error -> {
                viewModel.checkoutAnalyticsHelper.errorAnalytics(
                    "PAYMENT_UPDATE_INSTALLMENTS",
                    value.httpCode,
                    value.errorBody
                )
                viewModel.mutableUpdateInstallmentResponseState.emit(value)
            }

            is PaymentsResponseState.Success -> {
                // Marking the sheet as shown changes the pay button from continuar to text_pay and
                // stops startPaymentTransaction from reopening the list.
                viewModel.wasInstallmentBottomSheetShown.value = true
                viewModel.selectedInstallment.value = installment
                viewModel.selectedDeferredMonth.value = deferredMonths
                // Only the selected card's row changes. A CMR row gets the count, the amount text
                // and the deferred months, plus the total credit cost when there is more than one
                // installment or any deferral. Example: one installment with 0 months leaves the
                // cost empty. An external credit card row gets only the count.
                viewModel.cardsView.value = viewModel.cardsView.value.map {
                    when (it) {
                        is CardView.CmrCreditCard -> if (it.card.id == viewModel.selectedCard.value?.id) it.copy(
                            installmentsNumber = installment.installment,
                            installmentAmountAsText = installment.amount?.formatted.orEmpty(),
                            deferredMonths = deferredMonthsValue,
                            totalCreditCost = if (installment.installment > 1 || deferredMonthsValue > 0) {
                                installment.total?.formatted.orEmpty()
                            } else ""
                        ) else it
                        is CardView.ExternalCreditCard -> if (it.card.id == viewModel.selectedCard.value?.id) it.copy(
                            installmentsNumber = installment.installment
                        ) else it
                        else -> it
                    }

                }
                viewModel.mutableUpdateInstallmentResponseState.emit(PaymentsResponseState.Success(Unit))
            }

            else -> Unit
        }
    }
}
