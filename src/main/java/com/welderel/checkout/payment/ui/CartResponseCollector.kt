/*
 * Maps cart request states onto the fragment's progress dialog: Loading shows it, Success and
 * Error dismiss it, and Idle leaves it alone. On Error the error type goes to the
 * unauthorised-user check first, and only then does the error body reach the malformed-cart check.
 */
package com.welderel.checkout.payment.ui

import core.mobile.cart.viewstate.CartViewState
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class CartResponseCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<ResponseState<CartViewState>> {

    override suspend fun emit(value: ResponseState<CartViewState>) {
        when (value) {
            is ResponseState.Success -> {
                fragment.dismissProgressDialog()
            }

            is ResponseState.Error -> {
                fragment.dismissProgressDialog()
                // Unauthorised errors skip the malformed-cart check, and that check's result is
                // not used here.
                if (fragment.isUnauthorisedUser(value.errorType)) return
                fragment.checkForMalformedCartError(value.errorBody)
            }

            is ResponseState.Idle -> { /* no-op */
            }

            is ResponseState.Loading -> fragment.showProgressDialog()
        }
    }
}
