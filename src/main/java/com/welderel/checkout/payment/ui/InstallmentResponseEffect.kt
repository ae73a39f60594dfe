/*
 * Reacts to the state of an installment update request: a progress dialog while loading, an error
 * dialog on failure, and a short success toast describing the chosen plan on success. The toast
 * text comes from two shared states, the selected Installment and the index of the selected
 * deferred month, both read only when Success is handled, so they must already hold the user's
 * choice by then.
 */
package com.welderel.checkout.payment.ui

import app.alert.AlertController
import app.alert.AlertDuration
import app.design.AlertVariant
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import com.welderel.checkout.R
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.orEmpty
import kotlinx.coroutines.CoroutineScope

fun installmentResponseEffect(
    scope: CoroutineScope,
    view: PaymentOptionsListFragmentV2,
    composeView: ComposeView,
    updateInstallmentResponseState: State<PaymentsResponseState<*>>,
    selectedInstallment: MutableState<Installment>,
    selectedDeferredMonth: MutableState<Int>
) {
    when (updateInstallmentResponseState.value) {
        is PaymentsResponseState.Loading -> view.showProgressDialog()

        is PaymentsResponseState.Error -> {
            view.dismissProgressDialog()

            composeView.context?.let {
                // The button reads accept and its action is empty, so this dialog only closes,
                // with no retry.
                showErrorWithRetry(
                    context = it,
                    configureAction = {},
                    primaryActionText = view.getString(R.string.accept),
                    title = R.string.payment_moving_to_cart_title,
                    message = R.string.system_error_occurred,
                    hasPrimaryButton = true,
                    isCancelable = true
                )
            }
        }

        is PaymentsResponseState.Success<*> -> {
            view.dismissProgressDialog()

            // getOrNull means an index outside the deferred list gives null instead of throwing,
            // and orEmpty supplies the fallback pay-later month count.
            composeView.context?.let { context ->
                val payLaterInstallment =
                    selectedInstallment.value.deferred.getOrNull(
                        selectedDeferredMonth.value
                    )?.month.orEmpty()

                // Checked in order: 3 pay-later months with 6 installments gives the
                // many-plus-pay-later text with 3 and 6; 3 months with 1 installment gives the
                // one-plus-pay-later text; 0 months with 6 installments gives the
                // many-installments text; anything else gives the single-installment text.
                val message = when {
                    payLaterInstallment > 0 &&
                        selectedInstallment.value.installment > 1 ->
                        context.getString(R.string.many_selected_installments_plus_pay_later)
                            .format(
                                payLaterInstallment.toString(),
                                selectedInstallment.value.installment.toString()
                            )

                    payLaterInstallment > 0 ->
                        context.getString(R.string.one_selected_installments_plus_pay_later)
                            .format(payLaterInstallment.toString())

                    selectedInstallment.value.installment > 1 ->
                        context.getString(R.string.many_selected_installments)
                            .format(selectedInstallment.value.installment.toString())

                    else -> context.getString(R.string.one_selected_installment)
                }

                view.paymentViewModel.toastState.show(
                    message = message,
                    alertVariant = AlertVariant.SUCCESS,
                    duration = AlertDuration.Short,
                    coroutineScope = scope
                )
            }
        }

        is PaymentsResponseState.Idle -> { /* no op */
        }
    }
}
