/*
 * Provides one fixed composable that renders GiftCardPaymentOption as enabled, with an empty card
 * list and an onSelect callback that does nothing.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable

object GiftCardLambda1 {
    private fun onSelectAction() {}

    @Suppress("ComposableNaming")
    val content: @Composable () -> Unit = {
        GiftCardPaymentOption(
            onSelect = ::onSelectAction,
            isEnabled = true,
            onCardSelected = emptyList()
        )
    }
}
