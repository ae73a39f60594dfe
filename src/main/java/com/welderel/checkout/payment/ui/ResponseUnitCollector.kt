/*
 * Follows a ResponseState request with no result data: Loading shows the progress dialog, Success
 * dismisses it, and Idle is ignored.
 */
package com.welderel.checkout.payment.ui

import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseUnitCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<ResponseState<Unit>> {

    override suspend fun emit(value: ResponseState<Unit>) {
        when (value) {
            is ResponseState.Success -> {
                fragment.dismissProgressDialog()
            }

            is ResponseState.Error -> {
                fragment.dismissProgressDialog()
                // Every error, whatever its type or body, gets the same unknown-error toast, with
                // no unauthorised-user check.
                fragment.showToast(com.welderel.checkout.CheckoutResourceIds.string.unknown_error)
            }

            is ResponseState.Idle -> { /* no-op */
            }

            is ResponseState.Loading -> fragment.showProgressDialog()
        }
    }
}
