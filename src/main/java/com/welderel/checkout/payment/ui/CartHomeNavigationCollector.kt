/*
 * Answers each Unit emission by asking the fragment to log in: a successful login opens the cart,
 * and closing the login opens home.
 */
package com.welderel.checkout.payment.ui

import kotlinx.coroutines.flow.FlowCollector

internal class CartHomeNavigationCollector(
    private val fragment: PaymentOptionsListFragmentV2,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        fragment.loginAndContinue(
            loginSuccessCallback = { fragment.navigateToCart() },
            loginClosedCallback = { fragment.navigateToHome() },
        )
    }
}
