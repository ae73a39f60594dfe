/*
 * Toggles the fragment's progress dialog from the CMR installment amount request state: shown
 * while loading, dismissed on success or error, and left as it is while idle.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

fun cmrInstallmentAmountEffect(
    scope: CoroutineScope,
    view: PaymentOptionsListFragmentV2,
    cmrInstallmentAmountResponseState: State<PaymentsResponseState<*>>
) {
    when (cmrInstallmentAmountResponseState.value) {
        is PaymentsResponseState.Loading -> view.showProgressDialog()
        is PaymentsResponseState.Error -> view.dismissProgressDialog()
        is PaymentsResponseState.Success<*> -> view.dismissProgressDialog()
        is PaymentsResponseState.Idle -> { /* no op */ }
    }
}
