/*
 * Applies the result of updateInstallment. Loading and Error are forwarded to
 * mutableUpdateInstallmentResponseState, and errors also go to analytics. Only Success commits the
 * installment as the selection, rewrites the payment data the way mapPaymentDataForInstallment
 * does for CMR and external credit cards, and then emits a fresh Success.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.converters.PaymentOptionType
import kotlinx.coroutines.flow.FlowCollector

/**
 * deferredMonths is the index into installment.deferred and deferredMonthsValue is its month
 * count. Both are needed because the selection stores the index while the payment data stores the
 * months.
 */
internal class UpdateInstallmentCollector(
    private val viewModel: OnePageCheckoutViewModel,
    private val installment: Installment,
    private val deferredMonths: Int,
    private val deferredMonthsValue: Int
) : FlowCollector<PaymentsResponseState<Unit>> {

    override suspend fun emit(targetState: PaymentsResponseState<Unit>) = when (targetState) {
        is PaymentsResponseState.Loading -> {
            viewModel.mutableUpdateInstallmentResponseState.emit(PaymentsResponseState.Loading)
        }

        is PaymentsResponseState.Error -> {
            // Reported under the PAYMENT_UPDATE_INSTALLMENTS label rather than an endpoint path.
            viewModel.onePageAnalyticsHelper.errorAnalytics(
                "PAYMENT_UPDATE_INSTALLMENTS",
                targetState.httpCode,
                targetState.errorBody
            )
            viewModel.mutableUpdateInstallmentResponseState.emit(targetState)
        }

        is PaymentsResponseState.Success -> {
            // Marking the sheet as shown switches the payment button to pay now and stops showing
            // mandatory consents as disabled.
            viewModel.wasInstallmentBottomSheetShown.value = true
            viewModel.selectedInstallment.value = installment
            viewModel.selectedDeferredMonth.value = deferredMonths

            when (viewModel.onePageUIData.value?.paymentData?.paymentOptionType) {
                PaymentOptionType.CMR_CREDIT_CARD -> {
                    viewModel.onePageUIData.value?.paymentData?.let {
                        viewModel.onePageUIData.value =
                            viewModel.onePageUIData.value?.copy(
                                paymentData = it.copy(
                                    installments = installment.installment,
                                    deferredMonths = deferredMonthsValue,
                                    formattedInstallmentAmount = installment.amount?.formatted ?: "",
                                    totalCreditCost = if (installment.installment > 1 || deferredMonthsValue > 0) {
                                        // Example: 3 installments, or 1 installment with 2
                                        // deferred months, show the total credit cost; 1
                                        // installment with no deferral shows none.
                                        installment.total?.formatted ?: ""
                                    } else {
                                        ""
                                    }
                                )
                            )
                    }
                }

                PaymentOptionType.EXTERNAL_CREDIT_CARD -> {
                    viewModel.onePageUIData.value?.paymentData?.let {
                        viewModel.onePageUIData.value = viewModel.onePageUIData.value?.copy(
                            paymentData = it.copy(
                                installments = installment.installment
                            )
                        )
                    }
                }

                else -> {}
            }

            // A new Success(Unit) is emitted after the payment data is rewritten; other payment
            // types emit it without changing anything.
            viewModel.mutableUpdateInstallmentResponseState.emit(PaymentsResponseState.Success(Unit))
        }

        PaymentsResponseState.Idle -> Unit
    }

}
