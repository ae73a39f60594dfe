/*
 * Extension functions on CartFragmentCC that turn the one-page checkout validation result into a
 * navigation choice. validateOnePageCheckout subscribes to onePageViewModel.validateLiveData, and
 * every emitted ResponseState goes to handleValidateState, which shows or hides the progress
 * dialog and picks the next screen.
 */
package com.welderel.checkout.cart

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import core.mobile.common.ResponseState
import kotlinx.coroutines.launch

/**
 * Each call adds a new observer bound to viewLifecycleOwner, so that observer is removed when the
 * fragment's view is destroyed.
 */
fun CartFragmentCC.validateOnePageCheckout() {
    lifecycleScope.launch {
        onePageViewModel.validateLiveData.observe(
            viewLifecycleOwner,
            Observer { state ->
                handleValidateState(state)
            },
        )
    }
}

private fun CartFragmentCC.handleValidateState(state: ResponseState<Boolean>) {

    when (state) {
        is ResponseState.Loading -> {
            showProgressDialog()
        }

        is ResponseState.Success -> {
            dismissProgressDialog()
            // A false response sends the user to one-page checkout when the view model allows it,
            // otherwise to express shipping without an address step. A true response goes to the
            // default shipping flow.
            if (!state.response) {
                if (onePageViewModel.shouldShowOnePageCheckout()) {
                    navigateToOnePageCheckout()
                } else {
                    checkIfLoggedInUserAndNavigateToShipping(
                        isExpressCheckout = true,
                        isAddressNeeded = false,
                    )
                }
            } else {
                checkIfLoggedInUserAndNavigateToShipping()
            }
        }

        is ResponseState.Error -> {
            dismissProgressDialog()
            cartAnalyticsHelper.errorAnalytics(
                "s/oneclick-checkout-bff/v1/checkout/validate/%1\$s",
                state.httpErrorCode,
                state.errorBody
            )

            // After the failed endpoint path and HTTP code are logged, errors fall back to the
            // default shipping flow.
            checkIfLoggedInUserAndNavigateToShipping()
        }

        else -> {}
    }
}
