/*
 * Renders ExternalCreditCard for the provider resolved from the name OTRO, using sample amounts
 * and labels.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import core.mobile.payment.converters.CardProviderType

object ExternalCreditCardOtroPreview : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        val cardProviderType = CardProviderType.getCardProviderType("OTRO")
        // All sixteen arguments are positional and must follow ExternalCreditCard's parameter
        // order; the last four are no-op callbacks.
        ExternalCreditCard(
            true,
            false,
            true,
            "3232",
            cardProviderType,
            "30.000",
            true,
            1,
            "2, 4 o 6",
            true,
            "20% dcto.",
            "PE",
            {},
            {},
            {},
            {})
    }
}
