/*
 * Renders ExternalCreditCardPaymentOption for an American Express card, resolving the provider
 * type by name and passing true with sample strings and a no-op click.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import core.mobile.payment.converters.CardProviderType

object ExternalCreditCardAmexPreview : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        val cardProviderType = CardProviderType.getCardProviderType("American Express")
        ExternalCreditCardPaymentOption(
            true,
            "20",
            cardProviderType,
            "2, 4 o 6",
            {}
        )
    }
}
